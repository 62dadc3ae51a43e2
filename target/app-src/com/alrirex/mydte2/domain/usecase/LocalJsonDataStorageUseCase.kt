package com.alrirex.mydte2.domain.usecase

import android.content.Context
import com.alrirex.mydte2.domain.localstorage.DTELocalStorageResult
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.File
import java.io.IOException

/**
 * A set of extension functions for saving and retrieving Json data to and from local files.
 */

inline fun <reified T : Any> Moshi.toJsonString(data: T): String = adapter(T::class.java).toJson(data)

/**
 * The parameterized List<T> type hands Moshi the element class, which generic erasure would
 * otherwise drop.
 */
inline fun <reified T : Any> Moshi.listToJson(list: List<T>): String =
    adapter<List<T>>(Types.newParameterizedType(List::class.java, T::class.java)).toJson(list)

inline fun <reified T : Any> Moshi.toObjectFromJsonString(json: String): T? = adapter(T::class.java).fromJson(json)

inline fun <reified T : Any> Moshi.toListObjectFromJsonString(jsonString: String): List<T>? =
    adapter<List<T>>(Types.newParameterizedType(List::class.java, T::class.java)).fromJson(jsonString)

inline fun <reified T : Any> saveToLocalFile(
    context: Context,
    moshi: Moshi,
    fileName: String,
    data: T
): DTELocalStorageResult<*> {
    // File creation and serialization sit outside the try, so their exceptions reach the caller
    // instead of becoming Error.
    val file = createFile(context, fileName)
    val jsonString = moshi.toJsonString(data)
    return try {
        file.writeText(jsonString)
        DTELocalStorageResult.Success(Unit)
    } catch (error: IOException) {
        DTELocalStorageResult.Error(error)
    }
}

inline fun <reified T : Any> saveListToLocalFile(
    context: Context,
    moshi: Moshi,
    fileName: String,
    data: List<T>
): DTELocalStorageResult<*> {
    val file = createFile(context, fileName)
    val jsonString = moshi.listToJson(data)
    return try {
        file.writeText(jsonString)
        DTELocalStorageResult.Success(Unit)
    } catch (error: IOException) {
        DTELocalStorageResult.Error(error)
    }
}

inline fun <reified T : Any> getFromLocalFile(context: Context, moshi: Moshi, fileName: String): DTELocalStorageResult<*> {
    // This path must match the layout built in createFile, or saved files are not found.
    val path = context.filesDir.absolutePath + "/$APP_DATA_BASE_DIR/" + fileName
    val file = File(path)
    return try {
        // A missing file throws FileNotFoundException, an IOException, so it becomes Error.
        val jsonString = file.readText()
        val dataObject = moshi.toObjectFromJsonString<T>(jsonString)
        when (dataObject) {
            // Moshi returns null for a literal JSON null, which is reported as Error, not Success.
            null -> DTELocalStorageResult.Error(NullPointerException("Failed to convert the requested json file to ${T::class}"))
            else -> DTELocalStorageResult.Success(dataObject)
        }
    } catch (error: IOException) {
        DTELocalStorageResult.Error(error)
    }
}

inline fun <reified T : Any> getListFromLocalFile(
    context: Context,
    moshi: Moshi,
    fileName: String
): DTELocalStorageResult<*> {
    val path = context.filesDir.absolutePath + "/$APP_DATA_BASE_DIR/" + fileName
    val file = File(path)
    return try {
        val jsonString = file.readText()
        val dataObject = moshi.toListObjectFromJsonString<T>(jsonString)
        when (dataObject) {
            null -> DTELocalStorageResult.Error(NullPointerException("Failed to convert the requested json file to ${T::class}"))
            else -> DTELocalStorageResult.Success(dataObject)
        }
    } catch (error: IOException) {
        DTELocalStorageResult.Error(error)
    }
}

/**
 * PublishedApi is required because the public inline functions above call this internal function.
 */
@PublishedApi
internal fun createFile(context: Context, fileName: String): File {
    val baseDirPath = context.filesDir.absolutePath + "/$APP_DATA_BASE_DIR"
    val filePath = "$baseDirPath/$fileName"
    val baseDir = File(baseDirPath)
    val file = File(filePath)
    // mkdirs does nothing if the directory exists, and createNewFile leaves an existing file
    // untouched; writeText then overwrites its contents.
    baseDir.mkdirs()
    file.createNewFile()
    return file
}

/**
 * Every file here lives under filesDir in this single subdirectory.
 */
const val APP_DATA_BASE_DIR = "dte-appdata"

// Constants for specificly-named files

const val SEARCHED_SITES_FILE = "searched_sites.json"
const val SITES_FILE = "sites.json"
