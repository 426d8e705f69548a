#!/usr/bin/env bash
# Turns the project's AAR dependencies into something javac/kotlinc/Robolectric can use, and
# compiles Android resources with aapt (v1).
#   $1 = project base dir, $2 = build dir (target), $3 = framework to link against (-I)
# Inputs written earlier in the build by maven-dependency-plugin:build-classpath:
#   target/android/aars-main.txt (compile/provided scope AARs, Maven's resolution order)
#   target/android/aars-test.txt (test/runtime-only AARs, e.g. androidx.test:monitor)
# Outputs:
#   target/classes/**                 classes.jar (+ libs/*.jar) of every main AAR
#   target/test-classes/**            classes.jar of every test-only AAR
#   target/generated-sources/r/**     R.java for the app package and every AAR with an R.txt
#   target/android/resources.ap_      compiled resources (resources.arsc + res/ + manifest + assets)
#   target/test-classes/com/android/tools/test_config.properties  for Robolectric
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$(cd "$2" && pwd); FRAMEWORK=$3
AND=$OUT/android; WORK=$AND/aar; GEN=$OUT/generated-sources/r
MANIFEST=$BASE/src/main/AndroidManifest.xml; RES=$BASE/src/main/res; ASSETS=$BASE/src/main/assets
rm -rf "$WORK" "$GEN"; mkdir -p "$WORK" "$GEN" "$OUT/classes" "$OUT/test-classes"

aapt_res=(); r_specs=(); lib_manifests=()
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

# aapt v1 rejects some aapt2-era forms that AARs carry (<id/>, <macro>, android:attr formats,
# forward @id/ references): rewrite them (see tools/sanitize-res.py)
sanitize_res() { python3 "$BASE/tools/sanitize-res.py" "$1"; }

unpack() { # $1 = aar file, $2 = where its classes go, $3 = main|test
  local aar=$1 dest=$2 d
  d=$WORK/$(basename "$aar" .aar)
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  # classes (keep META-INF/*.kotlin_module: kotlinc needs them for top-level functions)
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$dest"; fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest"; done
  rm -f "$dest/META-INF/MANIFEST.MF"
  if [ "$3" = main ]; then
    if [ -d "$d/res" ]; then sanitize_res "$d/res"; fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then aapt_res+=(-S "$d/res"); fi
    lib_manifests+=("$d/AndroidManifest.xml")
    # the library's code reads <its package>.R: give it one if its R.txt lists symbols
    local p; p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ "$p" != "$app_pkg" ] && [ -s "$d/R.txt" ]; then r_specs+=("$p=$d/R.txt"); fi
  fi
}

IFS=':' read -r -a main_aars <<< "$(cat "$AND/aars-main.txt" 2>/dev/null || true)"
IFS=':' read -r -a test_aars <<< "$(cat "$AND/aars-test.txt" 2>/dev/null || true)"
for a in "${main_aars[@]}"; do [ -n "$a" ] && unpack "$a" "$OUT/classes" main; done
for a in "${test_aars[@]}"; do [ -n "$a" ] && unpack "$a" "$OUT/test-classes" test; done

# merge the libraries' manifests into the app's (providers, services, meta-data, permissions)
MERGED=$AND/AndroidManifest.xml
python3 "$BASE/tools/merge-manifests.py" "$MANIFEST" "$MERGED" "${lib_manifests[@]}"

app_res=(); [ -d "$RES" ] && app_res=(-S "$RES")
assets=(); [ -d "$ASSETS" ] && assets=(-A "$ASSETS")
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MERGED" "${app_res[@]}" "${aapt_res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$GEN" --output-text-symbols "$AND" \
  -F "$AND/resources.ap_"
set +x
# R classes of the libraries, from their R.txt and the ids in the app's table ($AND/R.txt)
python3 "$BASE/tools/gen-r.py" "$AND/R.txt" "$GEN" "${r_specs[@]}"
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MERGED
android_resource_apk=$AND/resources.ap_
android_custom_package=$app_pkg
PROPS
echo "android-res: ${#main_aars[@]} main AARs, ${#test_aars[@]} test AARs, R for $app_pkg + ${#r_specs[@]} libraries"
