// Stand-in for Fabric Loader's Environment annotation: it only marks client code here.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
