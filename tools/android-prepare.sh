#!/usr/bin/env bash
# Puts the AARs' classes on the class path and links all resources with Debian's aapt into R and
# one resource apk that Robolectric loads (see README: Build).
set -euo pipefail
cd "$(dirname "$0")/.."
T="${1:-target}"
rm -rf "$T/aar/x" "$T/generated-sources/r"
mkdir -p "$T/aar/x" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res_args=()
packages=()
for kind in main test; do
  [ -d "$T/aar/$kind" ] || continue
  out="$T/classes"; [ "$kind" = test ] && out="$T/test-classes"
  for aar in "$T/aar/$kind"/*.aar; do
    name=$(basename "$aar" .aar)
    # an AAR copied for both scopes is unpacked once, as main
    if [ "$kind" = test ] && [ -f "$T/aar/main/$name.aar" ]; then continue; fi
    dir="$T/aar/x/$name"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*'
    done
    if [ "$kind" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done
packages+=(com.dalvotix.arms)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_custom_package=com.dalvotix.isp
PROPS
