#!/bin/bash
# Puts the support library AARs on the class path and builds R and the resources apk with aapt.
# Called by Maven in generate-sources with the build directory as its argument.
set -e
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

# unpack <aar> <classes dir>: its classes.jar and libs/*.jar, without META-INF
unpack() {
    local aar="$1" out="$2" dir="$target/aars/unpacked/$(basename "$1" .aar)"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        if unzip -Z1 "$jar" | grep -q '^META-INF/'; then
            unzip -qo "$jar" -x 'META-INF/*' -d "$out"
        else
            unzip -qo "$jar" -d "$out"
        fi
    done
}

resdirs=() packages=()
for aar in "$target"/aars/app/*.aar; do
    unpack "$aar" "$target/classes"
    dir="$target/aars/unpacked/$(basename "$aar" .aar)"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        resdirs+=(-S "$dir/res")
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
for aar in "$target"/aars/test/*.aar; do
    unpack "$aar" "$target/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
    -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_"
# The first commit has its own com.joe.sangaria.Manifest; aapt writes one for the declared permission.
find "$target/generated-sources/r" -name Manifest.java -delete

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.joe.sangaria
PROPS
