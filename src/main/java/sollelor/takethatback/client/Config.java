/*
 * Saves and restores the two user settings, the enabled flag and the cancel delay, as one text
 * file of the form "enabled;delay" in the directory named by the client's field_1697. TakeThatBack
 * calls load once at client startup and write when the client stops, so edits made in between live
 * only in the static fields. Every failure is printed to standard output and never thrown, leaving
 * the current values in place.
 */
package sollelor.takethatback.client;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class Config {

    /**
     * The file has no extension, and write and load build the same path from it.
     */
    public static final String FILE_NAME = "takethatback-config";

    public static void write() {
        File configFile = new File(class_310.method_1551().field_1697.getAbsolutePath() + File.separator + FILE_NAME);


        try {
            // This returns false without error when the file already exists, so only an exception
            // stops the save.
            configFile.createNewFile();
        } catch (Exception e) {
            System.out.println("[TakeThatBack] Failed to save config file: " + e);
            return;
        }

        try (FileWriter writer = new FileWriter(configFile)) {
            // For example, enabled with a one-second delay is written as "true;1000".
            writer.write(TakeThatBack.ENABLED + ";" + TakeThatBack.MILLIS_DELAY);
        } catch (Exception e) {
            System.out.println("[TakeThatBack] Failed to save config file: " + e);
        }
    }

    public static void load() {
        File configFile = new File(class_310.method_1551().field_1697.getAbsolutePath() + File.separator + FILE_NAME);

        // With no file, the defaults already set in TakeThatBack stay in effect.
        if (!configFile.exists()) {
            return;
        }

        try (FileReader reader = new FileReader(configFile)) {
            StringBuilder builder = new StringBuilder();
            int chr;

            while ((chr = reader.read()) != -1) {
                char c = (char)chr;
                // Each ';' ends the enabled field, which counts as true only if its text is
                // exactly "true". Whatever follows the last ';' is left in the builder as the
                // delay.
                if (c == ';') {
                    TakeThatBack.ENABLED = builder.toString().equals("true");
                    builder.setLength(0);
                    continue;
                }

                builder.append(c);
            }

            try {
                // The delay is clamped to 0..20000 ms, so "false;25000" loads as disabled with
                // 20000. Text that does not parse as an integer keeps the previous delay.
                TakeThatBack.MILLIS_DELAY = Math.clamp(Integer.parseInt(builder.toString()), 0, 20000);
            } catch (NumberFormatException ignored) {
                System.out.println("[TakeThatBack] Failed to parse delay from file");
            }
        } catch (Exception e) {
            System.out.println("[TakeThatBack] Failed to read config file at " + configFile.getPath() + ": " + e);
        }
    }
}
