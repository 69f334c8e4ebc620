// Stand-in (stubs/) for Mod Menu's ModMenuApi, the modmenu entry point.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    default ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> null;
    }
}
