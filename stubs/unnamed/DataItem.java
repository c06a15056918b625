// Stand-in for the ads SDK's data item.
package unnamed;

public interface DataItem {
}
