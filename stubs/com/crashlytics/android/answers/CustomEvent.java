// Stand-in for Answers (com.crashlytics.android.answers), not served by the registry: a named event with string
// attributes, as Answers.logCustom writes it to the log.
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomEvent {
    private final String eventName;
    private final Map<String, String> customAttributes = new LinkedHashMap<>();

    public CustomEvent(String eventName) {
        this.eventName = eventName;
    }

    public CustomEvent putCustomAttribute(String key, String value) {
        customAttributes.put(key, value);
        return this;
    }

    @Override
    public String toString() { return eventName + " " + customAttributes; }
}
