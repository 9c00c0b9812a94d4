// Plain stand-in for the InMobi SDK (not the SDK itself): only the members this app calls.
package com.inmobi.ads;

public interface AdContainer {
    Object getDataModel();

    final class RenderingProperties {
        public enum PlacementType {
            PLACEMENT_TYPE_INLINE,
            PLACEMENT_TYPE_FULLSCREEN
        }
    }

    enum EventType {
    }
}
