// Stand-in (stubs/) for NeoForge's AddPackFindersEvent: records the mod's built-in packs, each a folder
// of the mod's resources that must hold a pack.mcmeta.
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.neoforged.bus.api.Event;

public class AddPackFindersEvent extends Event {
    private final PackType packType;
    private final List<String> added = new ArrayList<>();

    public AddPackFindersEvent(PackType packType) {
        this.packType = packType;
    }

    public PackType getPackType() {
        return packType;
    }

    public void addPackFinders(Identifier packLocation, PackType packType, Component packName, PackSource packSource,
                               boolean alwaysActive, Pack.Position packPosition) {
        String metadata = packLocation.getPath() + "/pack.mcmeta";
        if (AddPackFindersEvent.class.getClassLoader().getResource(metadata) == null) {
            throw new IllegalStateException("Pack " + packLocation + " has no " + metadata);
        }
        added.add(packLocation + " (" + packName.getString() + ")");
    }

    /** The packs added, as id and name. */
    public List<String> getAdded() {
        return added;
    }
}
