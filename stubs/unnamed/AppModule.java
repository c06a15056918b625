// Stand-in for the ads SDK's app module handed to AppComponent.
package unnamed;

public interface AppModule {
}
