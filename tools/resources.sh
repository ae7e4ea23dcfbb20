#!/bin/bash
# Unpacks the AAR dependencies that Maven copied to target/aar and makes R and the resource APK with aapt.
# Run by Maven (exec-maven-plugin, generate-sources) from the project folder.
set -e
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-res $T/aar-test-classes $T/generated-sources/r
mkdir -p $T/classes $T/aar-test-classes $T/aar-res $T/generated-sources/r $T/test-classes/com/android/tools

RES_ARGS=(-S src/main/res)
[ -d stubs/res ] && RES_ARGS+=(-S stubs/res)
PACKAGES=()
for aar in $T/aar/*/*.aar; do
    scope=$(basename "$(dirname "$aar")")
    name=$(basename "$aar" .aar)
    dir=$T/aar-res/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        if [ "$scope" = compile ]; then
            unzip -q -o "$dir/classes.jar" -d $T/classes -x 'META-INF/*'
        else
            unzip -q -o "$dir/classes.jar" -d $T/aar-test-classes -x 'META-INF/*'
        fi
    fi
    if [ "$scope" = compile ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        RES_ARGS+=(-S "$dir/res")
    fi
    if [ "$scope" = compile ] && [ -s "$dir/R.txt" ]; then
        PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$EXTRA" \
    -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" -A src/main/assets -I $FRAMEWORK \
    -J $T/generated-sources/r -F $T/app.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
EOF
