#!/usr/bin/env bash
# One quick compile outside Maven, for the error list: build-tools/compile-check.sh OUT PATH...
# PATHs are folders or files (Kotlin and Java) relative to the repository root; OUT is a private work folder,
# so that several compiles can run side by side. Needs one `mvn -q test-compile` (or test) run before it
# (AAR classes, AARs, compiler). Resources and R are made afresh in OUT from src/main/res.
# A PATH "@listed" stands for everything app/sources*.txt names (less its "!" lines).
set -u
top=$(cd "$(dirname "$0")/.." && pwd); out=$(readlink -f "$1"); shift
cd "$top"
args=()
for a in "$@"; do
  if [ "$a" = "@listed" ]; then
    ex=$(grep -h '^!' app/sources*.txt | sed 's/^!//')
    for p in $(grep -hv '^#\|^!\|^$' app/sources*.txt); do
      find "$p" -name '*.kt' -o -name '*.java' | grep -vxF "${ex:-/nonexistent}" | grep -v -F -f <(printf '%s/\n' ${ex:-/nonexistent}) || true
    done | sort -u > "$out.listed"
    mapfile -t l < "$out.listed"; args+=("${l[@]}")
  else mapfile -t l < <(find "$a" -name '*.kt' -o -name '*.java'); args+=("${l[@]}"); fi
done
mapfile -t args < <(printf '%s\n' "${args[@]}" | sort -u)
set -- "${args[@]}"
mkdir -p "$out"
if [ ! -s "$out/cp.txt" ]; then
  (cd android-libs && mvn -q -B -o dependency:build-classpath -Dmdep.outputFile="$out/deps.txt" >/dev/null)
  aa=$(find ~/.m2/repository/org/robolectric/android-all -name 'android-all-15-robolectric-14663667-2.jar')
  echo "$top/android-libs/target/classes:$(tr ':' '\n' < "$out/deps.txt" | grep -v '\.aar$' | paste -sd:):$aa" > "$out/cp.txt"
fi
java build-tools/AndroidPrep.java --mode=resources --aars=app/target/aars/main --test-aars="$out/none" \
  --test-classes="$out/none" --manifest=src/main/AndroidManifest.xml --res=src/main/res --assets=src/main/assets \
  --framework=/usr/share/android-framework-res/framework-res.apk --aapt2=aapt2 --work="$out/android" \
  --gen="$out/r" --stable-ids=src/main/stable-ids.txt > "$out/res.log" 2>&1 || { cat "$out/res.log"; exit 1; }
rm -rf "$out/classes"; mkdir -p "$out/classes"
cp=$(cat "$out/cp.txt")
java -Xmx${KC_HEAP:-6g} -cp "app/target/kotlin-compiler/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect \
  -jvm-target 17 -language-version 1.9 -api-version 1.9 -Xnullability-annotations=@android.annotation:warn \
  -Xplugin=app/target/kotlin-plugins/kotlin-parcelize-compiler.jar -nowarn -cp "$cp" -d "$out/classes" "$@" "$out/r" \
  2>&1 | grep -v '^warning' > "$out/kotlin.log"
find "$@" "$out/r" -name '*.java' > "$out/java.txt"
[ -s "$out/java.txt" ] && javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -d "$out/classes" -cp "$out/classes:$cp" @"$out/java.txt" > "$out/java.log" 2>&1
echo "kotlin errors: $(grep -c 'error:' "$out/kotlin.log")  java errors: $(grep -c 'error:' "$out/java.log" 2>/dev/null)  (logs in $out)"
