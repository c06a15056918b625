// Stand-in for the ads SDK's JS engine load event.
package unnamed;

public interface EngineLoadEvent {
}
