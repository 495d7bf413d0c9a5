#!/usr/bin/env bash
# Feeds the AndroidX/Glide/... AARs to javac and to Debian's aapt 1, and writes R.java,
# target/resources.ap_ and Robolectric's test_config.properties. Called by Maven (generate-sources).
# Usage: build-res.sh <aapt> <framework-res.apk>
set -euo pipefail
AAPT=${1:-aapt}
FRAMEWORK=${2:-/usr/share/android-framework-res/framework-res.apk}
ROOT=$(cd "$(dirname "$0")" && pwd)
T=$ROOT/target
APK=$T/resources.ap_
cd "$ROOT"

mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=com.dralerex.flags
EOF

if [ -f "$APK" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml src/main/assets "$T/aar-files" build-res.sh -newer "$APK" 2>/dev/null | head -1)" ]; then
  exit 0
fi

# 1. unpack the AARs: classes to target/classes, res to target/aar-res
rm -rf "$T/aar" "$T/aar-res"
mkdir -p "$T/aar" "$T/aar-res"
RES_ARGS=()
PACKAGES=()
for aar in $(ls "$T"/aar-files/*.aar | sort); do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d "$T/classes" || [ $? -eq 11 ]
  fi
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -q -o "$jar" -x 'META-INF/*' -d "$T/classes" || [ $? -eq 11 ]; }
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$T/aar-res/$name"
    # aapt 1 does not know two aapt2-era forms
    find "$T/aar-res/$name" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' {} +
    RES_ARGS+=(-S "$T/aar-res/$name")
    if [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then
      PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  fi
done
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | paste -sd: -)

# 2. app resources, plus the generated public type ids (aapt 1: type 0x01 must be attr or empty)
rm -rf "$T/app-res"
cp -r src/main/res "$T/app-res"
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf "$T/pass1" && mkdir -p "$T/pass1"
if [ -f src/main/res/values/public.xml ]; then
  rm -f "$T/app-res/values/public.xml"
  "$AAPT" package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S "$T/app-res" "${RES_ARGS[@]}" -J "$T/pass1" --output-text-symbols "$T/pass1" >/dev/null
  cp src/main/res/values/public.xml "$T/app-res/values/public.xml"
  pinned=$(sed -n 's/.*<public type="\([a-z]*\)".*/\1/p' src/main/res/values/public.xml | sort -u)
  next=2
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    for type in $(awk '{print $2}' "$T/pass1/R.txt" | sort -u); do
      [ "$type" = styleable ] && continue
      echo "$pinned" | grep -qx "$type" && continue
      while sed -n 's/.*<public type="[a-z]*" name="[^"]*" id="0x7f\(..\).*/\1/p' src/main/res/values/public.xml \
            | grep -qx "$(printf '%02x' $next)"; do next=$((next + 1)); done
      entry=$(awk -v t="$type" '$2 == t && $3 !~ /_/ {print $3; exit}' "$T/pass1/R.txt")
      [ -n "$entry" ] || entry=$(awk -v t="$type" '$2 == t {print $3; exit}' "$T/pass1/R.txt")
      printf '  <public type="%s" name="%s" id="0x7f%02x0000"/>\n' "$type" "$entry" $next
      next=$((next + 1))
    done
    echo '</resources>'
  } > "$T/app-res/values/zz_generated_public_types.xml"
fi

# 3. R.java for the app and every library package, and the resource apk
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S "$T/app-res" "${RES_ARGS[@]}" "${ASSETS[@]}" --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" --output-text-symbols "$T" -F "$APK"
