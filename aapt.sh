#!/usr/bin/env bash
# Called by the build with every AAR that it depends on. Maven puts no AAR on a class path, so each
# AAR's classes.jar is unpacked into target/classes; its res/ goes to aapt beside the app's own,
# which makes R.java for the app and each library and the resource package that Robolectric loads.
set -euo pipefail
res=(-S src/main/res)
packages=()
n=0
for aar in "$@"; do
    # Numbered, as two AARs may share a file name (android.arch's core and lifecycle runtime).
    dir=target/aar/$((++n))-$(basename "$aar" .aar)
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*'
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F target/resources.ap_
