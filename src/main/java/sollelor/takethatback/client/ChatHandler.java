/*
 * Client-only class with no fields or methods.
 */
package sollelor.takethatback.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ChatHandler {
}
