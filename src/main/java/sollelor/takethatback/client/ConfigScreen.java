/*
 * Builds a settings screen with a delay slider, an enabled/disabled toggle button and a version
 * label in the bottom-left corner. The slider and button write straight into TakeThatBack's static
 * fields, so changes apply at once to queued messages; they reach disk only through Config.write
 * at shutdown. The slider's 0..1 position maps linearly onto 0..20000 ms, the same range the
 * config loader clamps to.
 */
package sollelor.takethatback.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7842;

@Environment(EnvType.CLIENT)
public class ConfigScreen extends class_437 {

    /**
     * The leading section sign is a game text-formatting prefix that colours the label.
     */
    private static final String ENABLED_STRING = "\u00a7aEnabled";
    private static final String DISABLED_STRING = "\u00a7cDisabled";

    public ConfigScreen() {
        super(class_2561.method_43470("Take That Back Config Screen"));
    }

    /**
     * Shows the delay in seconds cut, not rounded, to one decimal: 1234 ms gives "1.234", which
     * becomes "1.2", and 1000 ms gives "1.0".
     */
    private String formatTimeframe() {
        String time = String.valueOf(TakeThatBack.MILLIS_DELAY / 1000f);
        int i = time.indexOf('.');
        if (i != -1) {
            if (time.length() > i + 2) {
                time = time.substring(0, i + 2);
            }
        }
        return "Cancel Timeframe: " + time + "s";
    }

    @Override
    public void method_25426() {
        // The starting position is delay / 1000 / 20, so 1000 ms starts at 0.05 and 20000 ms at
        // 1.0.
        class_357 slider = new class_357(
                10,
                10,
                120,
                20,
                class_2561.method_43470(formatTimeframe()),
                ((float)TakeThatBack.MILLIS_DELAY / 1000 / 20)
        ) {

            @Override
            protected void method_25346() {
                // The label is rebuilt from MILLIS_DELAY, so it shows whatever value method_25344
                // last stored.
                this.method_25355(class_2561.method_43470(formatTimeframe()));
            }

            @Override
            protected void method_25344() {
                // The cast truncates: a position of 0.12345 stores 2469 ms.
                TakeThatBack.MILLIS_DELAY = (int)(field_22753 * 20000);
            }
        };
        slider.field_22764 = true;

        class_4185 button = class_4185.method_46430(
                class_2561.method_43470(TakeThatBack.ENABLED ? ENABLED_STRING : DISABLED_STRING),
                (b) -> {
                    // Flipping the flag takes effect on the next tick; when disabled, the tick
                    // handler sends queued messages without waiting for them to expire.
                    TakeThatBack.ENABLED = !TakeThatBack.ENABLED;
                    b.method_25355(class_2561.method_43470(TakeThatBack.ENABLED ? ENABLED_STRING : DISABLED_STRING));
                }
        ).method_46434(10, 40, 120, 20).method_46431();

        class_7842 version = new class_7842(
                class_2561.method_43470(TakeThatBack.VERSION_STRING),
                class_310.method_1551().field_1772
        );
        // The label sits 3 pixels from the left, one pixel plus one font line above the screen's
        // bottom edge.
        version.method_48229(3, this.field_22790 - class_310.method_1551().field_1772.field_2000 - 1);

        method_37063(version);
        method_37063(slider);
        method_37063(button);
    }
}
