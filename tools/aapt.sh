#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path, and has Debian's aapt
# make R (app, AAR and SDK packages) and the resource package that Robolectric reads.
set -euo pipefail
target="$1"
root="$(cd "$(dirname "$0")/.." && pwd)"
cd "$target"
mkdir -p aar classes generated-sources/r test-classes/com/android/tools
res_dirs=(-S "$root/src/main/res")
packages="com.hhjz.adlib:com.aliyun.allinone:com.qq.e:com.calsalix.basemvvm"
for f in aars/*.aar; do
  name=$(basename "$f" .aar)
  dir="aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$f" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d classes
    if [ -d "$dir/res/values" ]; then
      # aapt 1 reads neither <id name=".."/> nor a format on an android: attr in declare-styleable
      sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g;
        s#(<attr [^>]*name="android:[^"]*")[^>]*format="[^"]*"#\1#g;
        s#(<attr [^>]*)format="[^"]*"([^>]*name="android:[^"]*")#\1\2#g' "$dir"/res/values*/*.xml
    fi
  fi
  [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${res_dirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
  --extra-packages "$packages" -F app.ap_
cat > test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$target/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.calsalix.sjjkmfzs
EOF
