#!/bin/bash
# Android build steps that Maven has no plugin for: unpacks the AARs (jetifying the ones built on the
# support library), runs aapt over the app's and the libraries' resources (R classes and the resource apk
# with the assets), writes BuildConfig and Robolectric's test config.
# Usage: android-prepare.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
gen=$target/generated-sources/android
rm -rf "$target/aar-classes" "$target/aar-res" "$gen" "$target/jetified"
mkdir -p "$target/aar-classes/main" "$target/aar-classes/test" "$target/aar-res" "$gen"

# Support-library AARs become AndroidX ones.
support=()
for aar in "$target"/aars/main/{mvp,dagger-android-support,facebook-core}-*.aar; do
    [ -f "$aar" ] && support+=("$aar")
done
if [ ${#support[@]} -gt 0 ]; then
    java -cp "$target/jetifier/*" "$base/tools/Jetify.java" "$target/jetified" "${support[@]}"
    cp "$target"/jetified/*.aar "$target/aars/main/"
fi

unpack() { # aar, classes dir
    local aar=$1 classes=$2 name
    name=$(basename "$aar" .aar)
    local dir=$target/aar-res/$name
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    true
}
for aar in "$target"/aars/main/*.aar; do unpack "$aar" "$target/aar-classes/main"; done
find "$target"/aar-classes -path "*/META-INF/*" ! -name "*.kotlin_module" -type f -delete
for aar in "$target"/aars/test/*.aar; do
    [ -f "$target/aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/aar-classes/test"
done

# One aapt run: the app's resources over every library's, each library getting its own R with the same ids.
resargs=(-S "$base/src/main/res")
packages=()
for dir in "$target"/aar-res/*/; do
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && resargs+=(-S "$dir/res")
    if [ -f "$dir/AndroidManifest.xml" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && [ "$pkg" != com.dorrovel ] && packages+=("$pkg")
    fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
manifest=$target/AndroidManifest.xml
python3 "$base/tools/merge-manifest.py" "$base/src/main/AndroidManifest.xml" "$manifest" "$target"/aar-res/*/AndroidManifest.xml
# The app's assets and the libraries' (e.g. ThreeTenABP's time-zone data) go into the apk together.
rm -rf "$target/assets" && mkdir -p "$target/assets"
for dir in "$target"/aar-res/*/assets "$base/src/main/assets"; do
    [ -d "$dir" ] && cp -r "$dir"/. "$target/assets/"
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$manifest" "${resargs[@]}" -A "$target/assets" \
    -I "$framework" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"

mkdir -p "$gen/com/dorrovel"
cat > "$gen/com/dorrovel/BuildConfig.java" <<JAVA
package com.dorrovel;

public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.dorrovel";
    public static final String BUILD_TYPE = "debug";
    public static final boolean USE_SHORT_WORKOUT = false;
}
JAVA

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=com.dorrovel
PROPS
