// Stand-in for the ads SDK's Service type.
package unnamed;

public interface Service {
}
