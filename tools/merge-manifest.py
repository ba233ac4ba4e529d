#!/usr/bin/env python3
"""Merges the libraries' manifests into the app's (as Android's build does): their permissions and the
components, providers and meta-data of their <application>. Usage: merge-manifest.py <app> <out> <lib>..."""
import sys
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
TOOLS = '{http://schemas.android.com/tools}'
ET.register_namespace('android', A[1:-1])
ET.register_namespace('tools', TOOLS[1:-1])

app = ET.parse(sys.argv[1])
root = app.getroot()
package = root.get('package')
application = root.find('application')


def clean(element):
    for key in [k for k in element.attrib if k.startswith(TOOLS)]:
        del element.attrib[key]
    for key, value in element.attrib.items():
        element.set(key, value.replace('${applicationId}', package))
    for child in element:
        clean(child)
    return element


def find(parent, tag, name):
    return next((e for e in parent.findall(tag) if e.get(A + 'name') == name), None)


for path in sys.argv[3:]:
    lib = ET.parse(path).getroot()
    for permission in lib.findall('uses-permission'):
        if find(root, 'uses-permission', permission.get(A + 'name')) is None:
            root.insert(list(root).index(application), clean(permission))
    lib_application = lib.find('application')
    if lib_application is None:
        continue
    for component in lib_application:
        if not isinstance(component.tag, str):
            continue
        same = find(application, component.tag, component.get(A + 'name'))
        if same is None:
            application.append(clean(component))
        else:
            for data in component.findall('meta-data'):
                if find(same, 'meta-data', data.get(A + 'name')) is None:
                    same.append(clean(data))

app.write(sys.argv[2], encoding='utf-8', xml_declaration=True)
