// Stand-in for the Mobile Ads SDK (not served here): the start-up listener.
package unnamed;

public interface yf {
    void a(pb status);
}
