/*
 * Joins Configurable and DataSource into a single type without adding members.
 */
package unnamed;

public interface ConfigurableSource extends Configurable, DataSource
{

}
