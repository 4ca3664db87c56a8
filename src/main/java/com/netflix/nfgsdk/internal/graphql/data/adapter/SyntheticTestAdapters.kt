/*
 * Converts the allocateSyntheticTests response into AllocateSyntheticTestsOperation models and
 * back. SyntheticTestsAdapter reads the root key and passes its value through nested b_2 calls
 * around TestCellAdapter, which builds each entry from its integer testId and cell. Both adapters
 * match keys by their position in RESPONSE_NAMES, so the order of those lists must agree with the
 * when branches.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.AllocateSyntheticTestsOperation
import y5.a_2
import y5.b_2
import y5.c_2

object SyntheticTestAdapters {
  object TestCellAdapter : a_2<AllocateSyntheticTestsOperation.SyntheticTest> {
    /**
     * The branches in read use these positions, 0 for testId and 1 for cell, so reordering the
     * list without the branches would swap the two values.
     */
    val RESPONSE_NAMES = listOf(
      "testId",
      "cell"
    )

    override fun fromJson(
      reader: f_2,
      customScalarAdapters: CustomScalarAdapters
    ): AllocateSyntheticTestsOperation.SyntheticTest {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      value: AllocateSyntheticTestsOperation.SyntheticTest
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: f_2, customScalarAdapters: CustomScalarAdapters): AllocateSyntheticTestsOperation.SyntheticTest {
      var testId: Int? = null
      var cell: Int? = null

      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> testId = b_2.b.fromJson(reader, customScalarAdapters)
          1 -> cell = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each required field that never appeared is passed by name to c_2.a before the model is
      // built, testId first, then cell.
      if (testId == null) {
        c_2.a(reader, "testId")
      }
      if (cell == null) {
        c_2.a(reader, "cell")
      }
      return AllocateSyntheticTestsOperation.SyntheticTest(
        testId = testId,
        cell = cell
      )
    }

    fun write(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: AllocateSyntheticTestsOperation.SyntheticTest) {
      writer.name("testId")
      b_2.b.toJson(writer, customScalarAdapters, value.testId)
      writer.name("cell")
      b_2.b.toJson(writer, customScalarAdapters, value.cell)
    }
  }

  object SyntheticTestsAdapter : a_2<AllocateSyntheticTestsOperation.Data> {
    val RESPONSE_NAMES = listOf(
      "allocateSyntheticTests"
    )

    override fun fromJson(
      reader: f_2,
      customScalarAdapters: CustomScalarAdapters
    ): AllocateSyntheticTestsOperation.Data {
      var allocateSyntheticTests: List<AllocateSyntheticTestsOperation.SyntheticTest>? = null

      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          // If the key is never matched, this stays null and Data is built with null.
          0 -> allocateSyntheticTests = b_2.b(b_2.a(b_2.c(TestCellAdapter))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AllocateSyntheticTestsOperation.Data(
        allocateSyntheticTests = allocateSyntheticTests
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      value: AllocateSyntheticTestsOperation.Data
    ) {
      writer.name("allocateSyntheticTests")
      // The same wrapper chain as fromJson is used, so written output reads back through that same
      // path.
      b_2.b(b_2.a(b_2.c(TestCellAdapter))).toJson(writer, customScalarAdapters, value.allocateSyntheticTests)
    }
  }
}
