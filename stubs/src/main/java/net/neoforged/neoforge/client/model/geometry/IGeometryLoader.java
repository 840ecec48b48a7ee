// Stand-in for NeoForge 21.1 (client): reads the geometry of models naming this loader.
package net.neoforged.neoforge.client.model.geometry;

import com.google.gson.*;

public interface IGeometryLoader<T extends IUnbakedGeometry<T>> {
    T read(JsonObject jsonObject, JsonDeserializationContext deserializationContext);
}
