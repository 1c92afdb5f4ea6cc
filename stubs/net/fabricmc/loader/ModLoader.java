// Stand-in for Fabric Loader and Mixin: loads the mod whose fabric.mod.json is on the class path.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class ModLoader {
    private record Handler(Object mixin, Method method, boolean cancellable) {
    }

    private static final Map<String, List<Handler>> HEAD = new HashMap<>();

    public static void load() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        for (JsonElement name : mod.getAsJsonArray("mixins")) {
            JsonObject config = read(name.getAsString());
            // Only each config's client list is read; Mixin also applies the mixins list on every
            // side.
            for (JsonElement mixin : config.getAsJsonArray("client")) {
                register(create(config.get("package").getAsString() + "." + mixin.getAsString()));
            }
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name.getAsString())).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name.getAsString())).onInitializeClient();
        }
    }

    private static void register(Object mixin) {
        for (Method method : mixin.getClass().getDeclaredMethods()) {
            Inject inject = method.getAnnotation(Inject.class);
            // Only HEAD injections are kept and no bytecode changes, so hosts must call
            // cancelledAtHead themselves, whereas Mixin patches the target method.
            if (inject != null && inject.at()[0].value().equals("HEAD")) {
                for (String target : inject.method()) {
                    HEAD.computeIfAbsent(target, k -> new ArrayList<>()).add(new Handler(mixin, method, inject.cancellable()));
                }
            }
        }
    }

    public static boolean cancelledAtHead(String method, Object argument) {
        for (Handler handler : HEAD.getOrDefault(method, List.of())) {
            CallbackInfo info = new CallbackInfo(method, handler.cancellable());
            try {
                handler.method().invoke(handler.mixin(), argument, info);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            if (info.isCancelled()) {
                return true;
            }
        }
        return false;
    }

    private static Object create(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    private static JsonObject read(String resource) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(ModLoader.class.getResourceAsStream("/" + resource))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
