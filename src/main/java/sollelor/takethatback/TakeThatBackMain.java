/*
 * Registers a common-side mod initializer whose startup hook does no work.
 */
package sollelor.takethatback;

import net.fabricmc.api.ModInitializer;

public class TakeThatBackMain implements ModInitializer {

	@Override
	public void onInitialize() {
	}
}
