#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files, fixes their resources up for Debian's aapt v1,
# compiles the app's resources with theirs into target/resources.ap_ and R.java, writes each library's
# R class with the app table's ids, packs the AARs' assets (libphonenumber's metadata), and puts
# the AARs' classes on the class path (target/classes).
set -euo pipefail
FRAMEWORK_RES="${1:-/usr/share/android-framework-res/framework-res.apk}"
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aars" "$T/aar-classes" "$T/generated-sources/r" "$T/assets"
mkdir -p "$T/aars" "$T/aar-classes" "$T/generated-sources/r" "$T/classes" "$T/assets"

res_args=()
for aar in "$T"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  d="$T/aars/$name"
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/aar-classes"
  done
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/assets/"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's/<id name="\([^"]*\)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/\(<attr name="android:[^"]*"\)[[:space:]]*format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*"[[:space:]]*\(name="android:[^"]*"\)/<attr \1/g' {} +
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
    res_args+=(-S "$d/res")
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A "$T/assets" \
  -I "$FRAMEWORK_RES" -J "$T/generated-sources/r" --output-text-symbols "$T" \
  -F "$T/resources.ap_"

# Library R classes: each AAR's R.txt names, with the values of the app's table.
for d in "$T"/aars/*; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != com.talnonia.marketforceone ] || continue
  out="$T/generated-sources/r/${pkg//.//}/R.java"
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); jt[k] = $1; val[k] = v; next }
    { k = $2 " " $3; if ((k in val) && !(k in seen)) { seen[k] = 1
        body[$2] = body[$2] "        public static final " jt[k] " " $3 " = " val[k] ";\n" } }
    END { print "package " pkg ";\n\npublic final class R {"
          for (c in body) printf "    public static final class %s {\n%s    }\n", c, body[c]
          print "}" }' "$T/R.txt" "$d/R.txt" > "$out"
done

cp -r "$T/aar-classes/." "$T/classes/"

# The tree holds a committed androidx/cardview/R.java with another table's ids, which the compiler leaves
# out (by path, from every source root); the generated one is compiled here instead.
mkdir -p "$T/cardview-r"
mv "$T/generated-sources/r/androidx/cardview/R.java" "$T/cardview-r/R.java"
javac -nowarn -d "$T/classes" "$T/cardview-r/R.java"
