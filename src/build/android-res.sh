#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources.
#  1. unpacks target/aar/{main,test}/*.aar into target/aars/{main,test}/<name>/
#  2. runs aapt (v1) over the app's res/ plus the res/ of every main AAR
# Usage: android-res.sh <project basedir> <project build dir>
# Output: <build>/generated-sources/aapt/**/R.java (app package + one per AAR package)
#         <build>/aapt/resources.ap_ (resources.arsc + compiled res/ + binary manifest + assets)
#         <build>/aapt/R.txt
set -euo pipefail
BASE=$1
OUT=$2
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

extract() { # <zip> <dir>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then
    unzip -q -o "$1" -d "$2"
  else
    (cd "$2" && "${JAVA_HOME:-/usr}/bin/jar" xf "$1")
  fi
}

# AAR res/ is written for aapt2; make the few aapt2-only constructs aapt v1-readable:
#  <id name="x"/>                       -> <item type="id" name="x"/>
#  <attr format="..." name="android:x"/> -> <attr name="android:x"/> (aapt v1: "already defined")
patch_res_for_aapt1() {
  local f
  for f in "$1"/values*/*.xml; do
    sed -i -E \
      -e 's#<id( [^>]*)/>#<item type="id"\1/>#g' \
      -e 's#<id( [^>]*)>#<item type="id"\1>#g; s#</id>#</item>#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
      "$f"
  done
}

shopt -s nullglob
for scope in main test; do
  for aar in "$OUT"/aar/$scope/*.aar; do
    name=$(basename "$aar" .aar)
    dest=$OUT/aars/$scope/$name
    if [ ! -f "$dest/.done" ] || [ "$aar" -nt "$dest/.done" ]; then
      rm -rf "$dest"
      extract "$aar" "$dest"
      [ -d "$dest/res" ] && patch_res_for_aapt1 "$dest/res"
      touch "$dest/.done"
    fi
  done
  mkdir -p "$OUT/aars/$scope"
done

lib_res=()
lib_pkgs=()
for dir in "$OUT"/aars/main/*/; do
  manifest=$dir/AndroidManifest.xml
  [ -f "$manifest" ] || continue
  pkg=$(tr '\n' ' ' < "$manifest" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && lib_pkgs+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    lib_res+=(-S "$dir/res")
  fi
done
extra=$(IFS=:; echo "${lib_pkgs[*]}")

GEN=$OUT/generated-sources/aapt
rm -rf "$GEN" "$OUT/aapt"
mkdir -p "$GEN" "$OUT/aapt/assets" "$OUT/aapt/fwext/res/values"
# assets: the AARs' first, then the app's own (which win)
for dir in "$OUT"/aars/main/*/ "$BASE/src/main/"; do
  if [ -d "$dir/assets" ]; then cp -R "$dir/assets/." "$OUT/aapt/assets/"; fi
done

# Debian's framework-res.apk is Android 10 (API 29). AARs refer to a few newer framework
# attributes (androidx.core >= 1.7: android:lStar, API 31). aapt v1 can't read the API 35
# resources.arsc inside android-all (it sees 0 packages), so build a tiny "android" package
# (package id 0x01 via -x) that defines just those attrs with their real ids, and give it to
# aapt as an extra -I. Ids: javap -constants 'android.R$attr' on the android-all jar.
# If aapt reports another missing android: attribute, add it here the same way.
cat > "$OUT/aapt/fwext/AndroidManifest.xml" <<'XML'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
XML
cat > "$OUT/aapt/fwext/res/values/attrs.xml" <<'XML'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
"$AAPT" package -f -x -M "$OUT/aapt/fwext/AndroidManifest.xml" -S "$OUT/aapt/fwext/res" \
  -F "$OUT/aapt/fwext/android-ext.apk"

# The ids that the code hard-codes (src/build/ids) are pinned: a first aapt pass lists every
# resource, src/build/pin-ids.py writes a public.xml that pins all of them (listed ids kept, the
# rest in free slots), and the second pass builds with it; the check fails the build if a listed
# id went to a resource of another name.
# The first -S wins on conflicts, so the app's own res/ goes first;
# --auto-add-overlay lets the library dirs (overlays) add new resources.
# The grep drops aapt's harmless warnings about the extension package's larger attr table.
RES=$OUT/aapt/res
rm -rf "$RES"; mkdir -p "$RES"; cp -R "$BASE/src/main/res/." "$RES/"
run_aapt() {
  set +e
  "$AAPT" package -f -m --auto-add-overlay \
    -M "$BASE/src/main/AndroidManifest.xml" \
    -S "$RES" "${lib_res[@]}" \
    -A "$OUT/aapt/assets" \
    -I "$OUT/aapt/fwext/android-ext.apk" -I "$FRAMEWORK" \
    -J "$GEN" \
    --extra-packages "$extra" \
    --output-text-symbols "$OUT/aapt" \
    -F "$OUT/aapt/resources.ap_" 2>&1 \
    | grep -v -E 'ResTable_typeSpec entry count inconsistent|is beyond type entryCount'
  rc=${PIPESTATUS[0]}
  set -e
  if [ "$rc" = 134 ]; then
    echo "hint: aapt v1 aborts unless type 0x01 is attr (or left empty, which needs every type" \
         "present to be pinned in res/values/public.xml)" >&2
  fi
  [ "$rc" = 0 ] || exit "$rc"
}
run_aapt
python3 "$BASE/src/build/pin-ids.py" public "$BASE/src/build/ids" "$OUT/aapt/R.txt" "$RES/values/public.xml" \
  "$RES" "${lib_res[@]/#-S/}"
rm -rf "$GEN"; mkdir -p "$GEN"
run_aapt
python3 "$BASE/src/build/pin-ids.py" check "$BASE/src/build/ids" "$OUT/aapt/R.txt"
