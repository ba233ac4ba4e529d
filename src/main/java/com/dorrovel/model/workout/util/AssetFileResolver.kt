package com.dorrovel.model.workout.util

import javax.inject.Inject

class AssetFileResolver @Inject constructor() {
    /**
     * For example, "start.mp3" becomes "voice/start.mp3"; the filename is not checked.
     */
    fun resolveVoiceAssistantFullPath(filename: String) = "voice/$filename"
}
