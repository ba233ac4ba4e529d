/*
 * Writes a list of files into one zip archive with zip4j using normal deflate compression,
 * encrypting the entries with standard zip encryption only when the password is non-empty.
 */
package com.dorrovel.common.usecase

import java.io.File
import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Singleton

import net.lingala.zip4j.core.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.util.Zip4jConstants

@Singleton
class ZipFileUseCase @Inject constructor() {

    fun zip(files: List<File>, archive: File, password: String) {
        try {
            val zipParameters = ZipParameters()
            zipParameters.compressionMethod = Zip4jConstants.COMP_DEFLATE
            zipParameters.compressionLevel = Zip4jConstants.DEFLATE_LEVEL_NORMAL
            // An empty password produces a plain, unencrypted archive.
            if (password.isNotEmpty()) {
                zipParameters.isEncryptFiles = true
                zipParameters.encryptionMethod = Zip4jConstants.ENC_METHOD_STANDARD
                zipParameters.setPassword(password)
            }
            // addFiles in this zip4j API takes an ArrayList, hence the copy.
            ZipFile(archive).addFiles(ArrayList(files), zipParameters)
        } catch (e: Exception) {
            // Errors are printed and not rethrown, so the method returns normally either way.
            e.printStackTrace()
        }
    }
}
