// Stand-in for Fabric (io.fabric.sdk.android), not served by the registry and a remote service: Fabric.with keeps
// the kits it is handed and writes them to the log; nothing is sent anywhere.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Fabric {
    private static volatile Fabric instance;

    private final List<Kit> kits;
    private final boolean debuggable;

    private Fabric(List<Kit> kits, boolean debuggable) {
        this.kits = kits;
        this.debuggable = debuggable;
    }

    public static Fabric with(Fabric fabric) {
        instance = fabric;
        Log.i("Fabric", "Fabric.with kits=" + fabric.kits + " debuggable=" + fabric.debuggable);
        return fabric;
    }

    /** The kit of this class that Fabric.with was given, or null. */
    public static <T extends Kit> T getKit(Class<T> kitClass) {
        Fabric fabric = instance;
        if (fabric == null) return null;
        for (Kit kit : fabric.kits) {
            if (kitClass.isInstance(kit)) return kitClass.cast(kit);
        }
        return null;
    }

    public static final class Builder {
        private List<Kit> kits = Collections.emptyList();
        private boolean debuggable;

        public Builder(Context context) { }

        public Builder kits(Kit... kits) {
            this.kits = Arrays.asList(kits);
            return this;
        }

        public Builder debuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Fabric build() { return new Fabric(kits, debuggable); }
    }
}
