// Stand-in for the Mobile Ads SDK (not served here): the start-up (initialization) status.
package unnamed;

public interface InitializationStatus {
}
