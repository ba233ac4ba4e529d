// Stand-in for Fabric (io.fabric.sdk.android), not served by the registry: the common type of the kits that
// Fabric.Builder.kits(...) takes (Crashlytics, Answers).
package io.fabric.sdk.android;

public abstract class Kit {
    @Override
    public String toString() { return getClass().getSimpleName(); }
}
