package app.storage

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import xd.Sink
import xd.Source

interface FileStore {

  @Throws(FileNotFoundException::class)
  fun openRandomAccess(file: File): Sink

  @Throws(FileNotFoundException::class)
  fun openOutputStream(file: File): Sink

  @Throws(FileNotFoundException::class)
  fun openInputStream(file: File): Source
  fun fileLength(file: File): Long
  fun exists(file: File): Boolean

  fun createFile(file: File)

  @Throws(IOException::class)
  fun deleteFile(file: File)

  fun renameFile(from: File, to: File)

  companion object {
    @JvmField
    val DEFAULT: FileStore = DefaultFileStore()
  }
}
