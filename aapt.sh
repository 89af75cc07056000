#!/bin/bash
# Run by Maven before compiling: unpacks the support libraries' aars (their classes join the app's,
# androidx.test's the tests') and makes R and the resource apk that Robolectric reads with aapt.
set -e
cd target
libs=() packages=
for aar in aar/*.aar; do
	dir=${aar%.aar}
	rm -rf "$dir" && mkdir -p "$dir" && unzip -q "$aar" -d "$dir"
	case $aar in aar/monitor-*|aar/espresso-*) classes=test-classes ;; *) classes=classes ;; esac
	mkdir -p $classes && unzip -qo "$dir/classes.jar" -d $classes
	[ $classes = test-classes ] && continue
	[ -d "$dir/res" ] && libs+=(-S "$dir/res")
	packages+=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"):
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${libs[@]}" \
	-I /usr/share/android-framework-res/framework-res.apk --extra-packages ${packages%:} \
	-J generated-sources/r -F app.apk
