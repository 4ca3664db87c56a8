package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.AllocateSyntheticTestsOperation

object SyntheticTestAdapters {
  object TestCellAdapter : Adapter<AllocateSyntheticTestsOperation.SyntheticTest> {
    /**
     * Branch 0 is testId and branch 1 is cell; reordering this list without the branches would
     * swap the two.
     */
    val RESPONSE_NAMES = listOf(
      "testId",
      "cell"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): AllocateSyntheticTestsOperation.SyntheticTest {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllocateSyntheticTestsOperation.SyntheticTest
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllocateSyntheticTestsOperation.SyntheticTest {
      // Both start null, so a key absent from the object can be detected after the loop.
      var testId: Int? = null
      var cell: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> testId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> cell = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each required field is checked on its own, and the testId check runs before the cell
      // check.
      if (testId == null) {
        missingField(reader, "testId")
      }
      if (cell == null) {
        missingField(reader, "cell")
      }
      return AllocateSyntheticTestsOperation.SyntheticTest(
        testId = testId,
        cell = cell
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllocateSyntheticTestsOperation.SyntheticTest) {
      // Names are written in the same order as RESPONSE_NAMES.
      writer.name("testId")
      IntAdapter.toJson(writer, customScalarAdapters, value.testId)
      writer.name("cell")
      IntAdapter.toJson(writer, customScalarAdapters, value.cell)
    }
  }

  object SyntheticTestsAdapter : Adapter<AllocateSyntheticTestsOperation.Data> {
    val RESPONSE_NAMES = listOf(
      "allocateSyntheticTests"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): AllocateSyntheticTestsOperation.Data {
      // Left null when allocateSyntheticTests is absent from the response.
      var allocateSyntheticTests: List<AllocateSyntheticTestsOperation.SyntheticTest>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> allocateSyntheticTests = TestCellAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AllocateSyntheticTestsOperation.Data(
        allocateSyntheticTests = allocateSyntheticTests
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllocateSyntheticTestsOperation.Data
    ) {
      writer.name("allocateSyntheticTests")
      TestCellAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.allocateSyntheticTests)
    }
  }
}
