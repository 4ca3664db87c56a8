#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml), after the AARs are copied into target/aar:
#  1. copies the sources that build/include.txt lists into target/included-sources;
#  2. puts each AAR's classes.jar (and libs/*.jar) on the class path by unpacking it into target/classes;
#  3. makes R (com.netflix.nfgsdk and the AARs' packages) and the resource package Robolectric loads,
#     with Debian's aapt over src/main/res and the AARs' res folders.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
src="$base/src/main/java"

# 1. The include list: one path a line under src/main/java, a file or a folder (taken whole);
#    "!path" leaves a file or folder out; "#" starts a comment.
out="$target/included-sources"
rm -rf "$out"; mkdir -p "$out"
while read -r line; do
  line="${line%%#*}"; line="${line%"${line##*[![:space:]]}"}"
  [ -z "$line" ] && continue
  if [ "${line:0:1}" = "!" ]; then
    rm -rf "${out:?}/${line:1}"
  else
    [ -e "$src/$line" ] || { echo "include.txt: no such path: $line" >&2; exit 1; }
    mkdir -p "$out/$(dirname "$line")"
    cp -pR "$src/$line" "$out/$(dirname "$line")/"
  fi
done < "$base/build/include.txt"
echo "prepare: $(find "$out" -type f | wc -l) source files included"

# 2. AAR classes onto the class path.
classes="$target/classes"; mkdir -p "$classes"
# The stamp names this script's checksum, so that a changed script unpacks the classes again.
stamp="$classes/.aar-classes-$(md5sum < "$0" | cut -c1-12)"
res_args=(); packages=(); fresh=()
for file in "$target"/aar/*.aar; do
  aar="${file%.aar}/"
  new=
  if [ ! -d "$aar" ]; then
    unzip -qo "$file" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$aar" 2>/dev/null || [ $? = 11 ]
    [ -d "$aar/res" ] && fresh+=("$aar/res")
    new=1
  fi
  if [ -n "$new" ] || [ ! -e "$stamp" ]; then
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
      if [ -f "$jar" ]; then
        unzip -qo "$jar" -x 'META-INF/*' -d "$classes" 2>/dev/null || [ $? = 11 ]
        # Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module.
        unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || [ $? = 11 ]
      fi
    done
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
    # androidx.recyclerview.R is a source of the project's (src/main/java/androidx/recyclerview/R.java).
    [ -n "$pkg" ] && [ "$pkg" != androidx.recyclerview ] && packages+=("$pkg")
  fi
done
touch "$stamp"

# 3. R classes and the resource package.
framework=/usr/share/android-framework-res/framework-res.apk
if [ ${#fresh[@]} -gt 0 ]; then
  aapt dump resources "$framework" | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\/[A-Za-z0-9_.]*\).*/\1/p' > "$target/aar/framework-resources.txt"
  python3 "$base/build/aar-res.py" "$target/aar/framework-resources.txt" "${fresh[@]}"
fi
gen="$target/generated-sources/r"; rm -rf "$gen"; mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" -I "$framework" \
  --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"
python3 "$base/build/lstar-r.py" "$gen"

# Where Robolectric finds the manifest, resources and assets.
mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.netflix.nfgsdk
PROPS
