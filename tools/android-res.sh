#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the app's AARs onto the class path, makes R with
# Debian's aapt (app and every library package, same ids) and writes Robolectric's test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar" "$t/aar-test" "$t/generated-sources/r" && mkdir -p "$t/aar" "$t/aar-test/classes" "$t/classes" "$t/generated-sources/r" "$t/android" "$t/generated-test-resources/com/android/tools"
unpack() { # $1 list file, $2 dest dir, $3 jar dest
  local list; list=$(cat "$1"); printf '%s\n' "$list" | tr ':' '\n' | while read -r aar; do
    [ -n "$aar" ] || continue
    d="$2/$(basename "$aar" .aar)"; mkdir -p "$d"; (cd "$d" && unzip -qo "$aar")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$3" && unzip -qo "$j" -x 'META-INF/*' 2>/dev/null || true); done
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E '/<declare-styleable/,/<\/declare-styleable>/ s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g; s#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
    fi
    echo "$d"
  done
}
main_dirs=$(unpack "$t/aar-runtime.txt" "$t/aar" "$t/classes")
unpack "$t/aar-test.txt" "$t/aar-test" "$t/aar-test/classes" >/dev/null
res_args=(); pkgs=()
for d in $main_dirs; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$p" ] && pkgs+=("$p")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$base/src/main/res" "${res_args[@]}" -A "$base/src/main/assets" -J "$t/generated-sources/r" \
  -F "$t/android/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$t/generated-test-resources/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/android/resources.ap_
android_custom_package=dunwei.bei.chuanshu
P
