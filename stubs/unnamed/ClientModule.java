// Stand-in for the ads SDK's client module provider; only what AppComponent calls.
package unnamed;

public final class ClientModule implements Provider {
    public ClientModule(AppModule module) {
    }
}
