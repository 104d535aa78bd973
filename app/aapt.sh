#!/usr/bin/env bash
# Links ../src/main/res and ../src/main/assets with every AAR's res/ through Debian's aapt (framework-res API 29), then writes
#  - the app's R (generated-sources/r), and for each AAR package an R whose classes extend the app's,
#    so library code reads the same merged ids without a full copy per package;
#  - app.ap_ and test_config.properties, which Robolectric loads.
# Usage: aapt.sh <app/target> <repo root>
set -eu
mkdir -p "$1"; T=$(cd "$1" && pwd); ROOT=$(cd "$2" && pwd)
W=$T/aapt; GEN=$T/generated-sources/r
rm -rf "$W" "$GEN"; mkdir -p "$W/aars" "$W/gen" "$GEN" "$T/test-classes/com/android/tools"
for a in "$ROOT"/aar-deps/target/aar/*/*.aar; do
  d=$W/aars/$(basename "$(dirname "$a")")
  mkdir -p "$d"; unzip -q -o "$a" 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
done
S=""; P=""
for d in "$W"/aars/*; do
  [ -d "$d/res" ] || continue
  find "$d/res" -type d -name '*-v3[0-9]*' -prune -exec rm -rf {} +
  grep -rlE '<id name=' "$d"/res/values* 2>/dev/null | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
  grep -rlE '<attr format="[^"]+" name="android:' "$d"/res/values* 2>/dev/null | xargs -r sed -i -E 's#<attr format="[^"]+" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g'
  grep -rl '"@id/' "$d"/res/layout* 2>/dev/null | xargs -r sed -i 's#"@id/#"@+id/#g'
  grep -rl '<attr name="android:lStar"/>' "$d"/res/values* 2>/dev/null | xargs -r sed -i '/<attr name="android:lStar"\/>/d'
  [ -n "$(ls "$d/res")" ] || continue
  S="$S -S $d/res"
  p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  case ":$P:" in *":$p:"*) ;; *) P="$P:$p";; esac
done
# R for the packages of the SDK stand-ins in stubs/ whose code reads R (their names live in src/main/res).
P="${P#:}:io.rong.imkit:io.rong.callkit"
aapt package -f -m -J "$W/gen" -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" -A "$ROOT/src/main/assets" $S \
  --auto-add-overlay --non-constant-id --extra-packages "$P" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/app.ap_" > "$W/aapt.log" 2>&1 || { cat "$W/aapt.log"; exit 1; }
APP=com.zeus.stallion.vest
mkdir -p "$GEN/${APP//.//}"
# The app's R: comments dropped, inner classes left open for the library Rs, and core's lStar index (aapt 1 knows no lStar).
sed -e '/^\s*\/\*\*/,/\*\//d' -e '/^\s*\/\//d' -e 's/public static final class/public static class/' "$W/gen/${APP//.//}/R.java" > "$GEN/${APP//.//}/R.java"
idx=$(grep -oE 'ColorStateListItem_lStar = [0-9]+' "$GEN/${APP//.//}/R.java" | grep -oE '[0-9]+$' || true)
[ -z "$idx" ] || sed -i "s/public static int ColorStateListItem_lStar = $idx;/&\n        public static int ColorStateListItem_android_lStar = $idx;/" "$GEN/${APP//.//}/R.java"
classes=$(grep -oE 'public static class [a-z_]+' "$GEN/${APP//.//}/R.java" | awk '{print $4}')
for p in ${P//:/ }; do
  [ "$p" = "$APP" ] && continue
  f="$GEN/${p//.//}/R.java"; mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for c in $classes; do echo "    public static final class $c extends $APP.R.$c {}"; done
    echo "}"; } > "$f"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=$APP
EOT
