/*
 * Converts a GraphQL mode object between JSON and the ModeFields model through nested Apollo
 * Adapter objects. Root reads __typename first. For each mode type that the typename matches, Root
 * rewinds the reader and passes the whole object to that mode's adapter, which fills nullable
 * locals key by key and builds the matching ModeFields class. Leaf adapters that list only
 * __typename read it, rewind, and pass the same object to a shared text, description, consent or
 * form-field fragment adapter. Each toJson writes keys in a fixed order through the same child
 * adapters that fromJson reads with.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionIcon as Icon
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.IconAdapter

/**
 * Groups one stateless adapter per ModeFields type. Root handles a whole ModeFields value. The
 * other objects reach it only through the obj(), list() and nullable() wrappers used in the mode
 * adapters below.
 */
object ModeFieldsAdapter {
  /**
   * Reads and writes ModeFields.Label, whose only listed key is "label". The value under that key
   * is parsed by Reset, and the local that holds it is named reset.
   */
  object LabelOnly : Adapter<ModeFields.Label> {
    /**
     * The index of each name in this list is the number selectName returns for it, so the list
     * must stay in step with the when branches in fromJson.
     */
    val names = listOf("label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.Label {
      // Stays null unless "label" is present with an object; a JSON null under "label" also leaves
      // it null through the nullable() wrapper.
      var reset: ModeFields.Reset? = null
      // Ends when selectName gives a value outside the listed indices, so only "label" can set a
      // field here; a repeated "label" key overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(names)) {
          // Reset calls rewind on its reader, so its value is wrapped in obj(true), which buffers
          // the nested object so that the rewind can restart it.
          0 -> reset = Reset.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The model is built even when no key matched; for example, an empty object {} gives
      // Label(label = null).
      return ModeFields.Label(
              label = reset
      )
    }

    /**
     * Always writes the "label" key, so output holds "label": null where the input had no such key
     * at all.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.Label) {
      writer.name("label")
      Reset.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Reads and writes ModeFields.OwnerGuid. "ownerGuid" is required, while "isNonMember" may be
   * JSON null or absent.
   */
  object OwnerGuid : Adapter<ModeFields.OwnerGuid> {
    val names = listOf<String>("ownerGuid", "isNonMember")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.OwnerGuid {
      // Both locals start null, so after the loop the code can tell whether each key was seen.
      var ownerGuid: String? = null
      var isNonMember: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            // StringAdapter has no nullable wrapper, so a present "ownerGuid" key is expected to
            // hold a JSON string.
            ownerGuid = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // A JSON null and a missing key both leave isNonMember null, so the model does not
            // tell these two cases apart.
            isNonMember = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // If the loop never saw "ownerGuid", missingField ends the read with an error naming that
      // key. For example, {"isNonMember": true} fails, while {"ownerGuid": "a"} succeeds with
      // isNonMember = null.
      return ModeFields.OwnerGuid(
              ownerGuid = ownerGuid ?: missingField(reader, "ownerGuid"),
              isNonMember = isNonMember
      )
    }

    /**
     * Writes both keys in list order. isNonMember is written as JSON null when the model holds
     * null, so the written object always has two keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.OwnerGuid) {
      writer.name("ownerGuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.ownerGuid)
      writer.name("isNonMember")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNonMember)
    }
  }

  /**
   * Reads one consent entry of the registration mode. It takes __typename itself and lets
   * CollectorAdapters.ConsentFieldsAdapter read the same JSON object into consentFields.
   */
  object RegistrationConsent : Adapter<ModeFields.RegistrationConsent> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.RegistrationConsent {
      // Stays null until "__typename" is found; its absence is acted on only after the fragment
      // has been read.
      var typename: String? = null
      // The reader can stop anywhere inside the object, since the loop breaks on the first
      // selectName result other than 0.
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Moves the reader back to the start of the current object so the fragment adapter sees
      // every key, including any the loop passed. This needs the buffered reader from obj(true),
      // which each use of this adapter in this document supplies.
      reader.rewind()
      // The fragment adapter reads the whole object a second time, __typename included. It runs
      // even when __typename was absent.
      val consentFields = CollectorAdapters.ConsentFieldsAdapter.fromJson(reader, customScalarAdapters)
      // A missing "__typename" fails here through missingField, after ConsentFieldsAdapter has
      // already consumed the object.
      return ModeFields.RegistrationConsent(
              __typename = typename ?: missingField(reader, "__typename"),
              consentFields = consentFields
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter continue in the same JSON object. No key
     * name is written for consentFields, so its fields sit beside __typename rather than under a
     * nested key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.RegistrationConsent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CollectorAdapters.ConsentFieldsAdapter.toJson(writer, customScalarAdapters, value.consentFields)
    }
  }

  /**
   * Follows the same two-pass read as RegistrationConsent but builds
   * ModeFields.AccountConfirmConsent, the element type of the account-confirm mode's "consents"
   * list.
   */
  object AccountConfirmConsent : Adapter<ModeFields.AccountConfirmConsent> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.AccountConfirmConsent {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Without this rewind, ConsentFieldsAdapter would start wherever the __typename loop stopped
      // and could miss keys that came before "__typename".
      reader.rewind()
      val consentFields = CollectorAdapters.ConsentFieldsAdapter.fromJson(reader, customScalarAdapters)
      return ModeFields.AccountConfirmConsent(
              __typename = typename ?: missingField(reader, "__typename"),
              consentFields = consentFields
      )
    }

    /**
     * The consent fragment is merged into this object, matching how fromJson read both parts from
     * one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.AccountConfirmConsent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CollectorAdapters.ConsentFieldsAdapter.toJson(writer, customScalarAdapters, value.consentFields)
    }
  }

  /**
   * Reads ModeFields.Continue, the object under the returning-account mode's "continue" key. Its
   * one key, "label", is parsed by ContinueLabel.
   */
  object Continue : Adapter<ModeFields.Continue> {
    val names = listOf("label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.Continue {
      // Null when "label" is absent or holds JSON null.
      var label: ModeFields.ContinueLabel? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          // ContinueLabel rewinds its reader, so it gets a buffered obj(true) wrapper. Continue
          // itself never rewinds, and its caller wraps it in a plain obj().
          0 -> label = ContinueLabel.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ModeFields.Continue(
              label = label
      )
    }

    /**
     * Writes "label" even when value.label is null, producing "label": null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.Continue) {
      writer.name("label")
      ContinueLabel.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Reads ModeFields.CopyLink as __typename plus a text fragment. TextFieldsAdapter.TextFields
   * reads that fragment, and it is stored as locValue.
   */
  object CopyLink : Adapter<ModeFields.CopyLink> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.CopyLink {
      // Null until the loop finds "__typename".
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Restarts the buffered object so TextFields begins at its first key; the obj(true) wrapper
      // at the copy-link mode's call site makes this restart possible.
      reader.rewind()
      // TextFields receives the whole object, __typename included, and its result is kept whole as
      // locValue.
      val textFields = TextFieldsAdapter.TextFields.fromJson(reader, customScalarAdapters)
      // For example, an object with "__typename": "T" gives typename "T" and a locValue built by
      // TextFields from the same keys. Without that key, this fails after TextFields has read.
      return ModeFields.CopyLink(
              __typename = typename ?: missingField(reader, "__typename"),
              locValue = textFields
      )
    }

    /**
     * Writes __typename first, then lets TextFields add its fields into the same object without a
     * key of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.CopyLink) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsAdapter.TextFields.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Builds ModeFields.CopyLinkInstruction for the copy-link mode's "copyLinkInstruction" key,
   * using the same __typename-then-TextFields read as CopyLink.
   */
  object CopyLinkInstruction : Adapter<ModeFields.CopyLinkInstruction> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.CopyLinkInstruction {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Required, because the loop may have moved past keys that TextFields must read.
      reader.rewind()
      val textFields = TextFieldsAdapter.TextFields.fromJson(reader, customScalarAdapters)
      // typename is checked last, so a missing __typename surfaces only after the text fragment
      // read succeeds or fails.
      return ModeFields.CopyLinkInstruction(
              __typename = typename ?: missingField(reader, "__typename"),
              locValue = textFields
      )
    }

    /**
     * Mirrors fromJson: __typename, then the text fragment in the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.CopyLinkInstruction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsAdapter.TextFields.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Builds ModeFields.DeferCopyLink for the copy-link mode's "deferCopyLink" key, again reading
   * __typename and then rereading the object with TextFields.
   */
  object DeferCopyLink : Adapter<ModeFields.DeferCopyLink> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.DeferCopyLink {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Restarts the object buffered by obj(true) at the "deferCopyLink" call site.
      reader.rewind()
      val textFields = TextFieldsAdapter.TextFields.fromJson(reader, customScalarAdapters)
      return ModeFields.DeferCopyLink(
              __typename = typename ?: missingField(reader, "__typename"),
              locValue = textFields
      )
    }

    /**
     * Writes the same flat shape that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.DeferCopyLink) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsAdapter.TextFields.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Builds ModeFields.RegistrationDescription for the registration mode's "description" key, with
   * a TextFields fragment as locValue.
   */
  object RegistrationDescription : Adapter<ModeFields.RegistrationDescription> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.RegistrationDescription {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Lets TextFields see keys that appeared before "__typename".
      reader.rewind()
      val textFields = TextFieldsAdapter.TextFields.fromJson(reader, customScalarAdapters)
      return ModeFields.RegistrationDescription(
              __typename = typename ?: missingField(reader, "__typename"),
              locValue = textFields
      )
    }

    /**
     * No key name precedes the TextFields output, so its fields share this object with __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.RegistrationDescription) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsAdapter.TextFields.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Builds ModeFields.ReturningAccountDescription. Unlike the text-based descriptions, its
   * fragment is read by DescriptionFieldsAdapter.DescriptionFields and stored as
   * locFormattedValue.
   */
  object ReturningAccountDescription : Adapter<ModeFields.ReturningAccountDescription> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.ReturningAccountDescription {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // DescriptionFields also reads the whole object from its start, so it needs this rewind just
      // as TextFields does.
      reader.rewind()
      // The result goes into locFormattedValue rather than locValue, matching the model field that
      // toJson writes back.
      val descriptionFields = DescriptionFieldsAdapter.DescriptionFields.fromJson(reader, customScalarAdapters)
      return ModeFields.ReturningAccountDescription(
              __typename = typename ?: missingField(reader, "__typename"),
              locFormattedValue = descriptionFields
      )
    }

    /**
     * Writes __typename and then the DescriptionFields output into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.ReturningAccountDescription) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DescriptionFieldsAdapter.DescriptionFields.toJson(writer, customScalarAdapters, value.locFormattedValue)
    }
  }

  /**
   * Builds ModeFields.AccountConfirmDescription. Like ReturningAccountDescription, it uses the
   * DescriptionFields fragment stored as locFormattedValue.
   */
  object AccountConfirmDescription : Adapter<ModeFields.AccountConfirmDescription> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.AccountConfirmDescription {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Needs the buffered reader from the obj(true) wrapper at the account-confirm mode's
      // "description" key.
      reader.rewind()
      val descriptionFields = DescriptionFieldsAdapter.DescriptionFields.fromJson(reader, customScalarAdapters)
      return ModeFields.AccountConfirmDescription(
              __typename = typename ?: missingField(reader, "__typename"),
              locFormattedValue = descriptionFields
      )
    }

    /**
     * Mirrors fromJson: __typename, then the description fragment merged into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.AccountConfirmDescription) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DescriptionFieldsAdapter.DescriptionFields.toJson(writer, customScalarAdapters, value.locFormattedValue)
    }
  }

  /**
   * Builds ModeFields.CopyLinkDescription for the copy-link mode's "description" key. Unlike the
   * two adapters above, it uses the TextFields fragment.
   */
  object CopyLinkDescription : Adapter<ModeFields.CopyLinkDescription> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.CopyLinkDescription {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Restarts the object so TextFields reads it from the beginning.
      reader.rewind()
      val textFields = TextFieldsAdapter.TextFields.fromJson(reader, customScalarAdapters)
      return ModeFields.CopyLinkDescription(
              __typename = typename ?: missingField(reader, "__typename"),
              locValue = textFields
      )
    }

    /**
     * Same flat output as the other TextFields-based leaves.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.CopyLinkDescription) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsAdapter.TextFields.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Builds ModeFields.PlanFeatureDescription, the description nested inside each PlanFeature
   * entry, with a TextFields fragment.
   */
  object PlanFeatureDescription : Adapter<ModeFields.PlanFeatureDescription> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.PlanFeatureDescription {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // The obj(true) wrapper in PlanFeature supplies the buffered reader this rewind needs.
      reader.rewind()
      val textFields = TextFieldsAdapter.TextFields.fromJson(reader, customScalarAdapters)
      return ModeFields.PlanFeatureDescription(
              __typename = typename ?: missingField(reader, "__typename"),
              locValue = textFields
      )
    }

    /**
     * Writes __typename, then the text fragment, into the description object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.PlanFeatureDescription) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsAdapter.TextFields.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Builds ModeFields.Disclaimer for the account-confirm mode's "disclaimer" key from __typename
   * and a TextFields fragment.
   */
  object Disclaimer : Adapter<ModeFields.Disclaimer> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.Disclaimer {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Without the rewind, TextFields would miss any keys read before the loop stopped.
      reader.rewind()
      val textFields = TextFieldsAdapter.TextFields.fromJson(reader, customScalarAdapters)
      return ModeFields.Disclaimer(
              __typename = typename ?: missingField(reader, "__typename"),
              locValue = textFields
      )
    }

    /**
     * Produces the same single-object shape that fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.Disclaimer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsAdapter.TextFields.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Builds ModeFields.Email for the registration mode's "email" key. Its fragment is read by
   * FormFieldAdapters.FormField and stored as textInputConfig.
   */
  object Email : Adapter<ModeFields.Email> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.Email {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // FormField, like the text fragments, reads the object from its start, so it needs this
      // rewind and the buffered reader behind it.
      reader.rewind()
      // The same object read a second time becomes textInputConfig.
      val inputFields = FormFieldAdapters.FormField.fromJson(reader, customScalarAdapters)
      return ModeFields.Email(
              __typename = typename ?: missingField(reader, "__typename"),
              textInputConfig = inputFields
      )
    }

    /**
     * The form-field output shares this object with __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.Email) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FormFieldAdapters.FormField.toJson(writer, customScalarAdapters, value.textInputConfig)
    }
  }

  /**
   * Builds ModeFields.RegistrationFooterLine, the element type of the registration mode's
   * "footerLines" list, from __typename and a TextFields fragment.
   */
  object RegistrationFooterLine : Adapter<ModeFields.RegistrationFooterLine> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.RegistrationFooterLine {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Each list element gets its own buffered wrapper through obj(true).list(), so this rewind
      // restarts only the current element.
      reader.rewind()
      val textFields = TextFieldsAdapter.TextFields.fromJson(reader, customScalarAdapters)
      return ModeFields.RegistrationFooterLine(
              __typename = typename ?: missingField(reader, "__typename"),
              locValue = textFields
      )
    }

    /**
     * Called once per element when the list adapter writes footerLines.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.RegistrationFooterLine) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsAdapter.TextFields.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Builds ModeFields.AccountConfirmFooterLine, the element type of the account-confirm mode's
   * "footerLines" list.
   */
  object AccountConfirmFooterLine : Adapter<ModeFields.AccountConfirmFooterLine> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.AccountConfirmFooterLine {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Restarts only the current list element, which obj(true) buffers on its own.
      reader.rewind()
      val textFields = TextFieldsAdapter.TextFields.fromJson(reader, customScalarAdapters)
      return ModeFields.AccountConfirmFooterLine(
              __typename = typename ?: missingField(reader, "__typename"),
              locValue = textFields
      )
    }

    /**
     * Same flat element shape as RegistrationFooterLine.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.AccountConfirmFooterLine) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsAdapter.TextFields.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Builds ModeFields.SubmitLabel, the value under Submit's "label" key, from __typename and a
   * TextFields fragment.
   */
  object SubmitLabel : Adapter<ModeFields.SubmitLabel> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.SubmitLabel {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Relies on the obj(true) wrapper applied in Submit.
      reader.rewind()
      val textFields = TextFieldsAdapter.TextFields.fromJson(reader, customScalarAdapters)
      return ModeFields.SubmitLabel(
              __typename = typename ?: missingField(reader, "__typename"),
              locValue = textFields
      )
    }

    /**
     * Writes __typename and the text fragment into the label object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.SubmitLabel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsAdapter.TextFields.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Builds ModeFields.ContinueLabel, the value under Continue's "label" key.
   */
  object ContinueLabel : Adapter<ModeFields.ContinueLabel> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.ContinueLabel {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Relies on the obj(true) wrapper applied in Continue.
      reader.rewind()
      val textFields = TextFieldsAdapter.TextFields.fromJson(reader, customScalarAdapters)
      return ModeFields.ContinueLabel(
              __typename = typename ?: missingField(reader, "__typename"),
              locValue = textFields
      )
    }

    /**
     * Mirrors fromJson for the continue label.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.ContinueLabel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsAdapter.TextFields.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Builds ModeFields.Reset, the object that LabelOnly reads under "label", from __typename and a
   * TextFields fragment.
   */
  object Reset : Adapter<ModeFields.Reset> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.Reset {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Relies on the obj(true) wrapper applied in LabelOnly.
      reader.rewind()
      val textFields = TextFieldsAdapter.TextFields.fromJson(reader, customScalarAdapters)
      return ModeFields.Reset(
              __typename = typename ?: missingField(reader, "__typename"),
              locValue = textFields
      )
    }

    /**
     * Writes the reset label as __typename plus text fragment fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.Reset) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsAdapter.TextFields.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Reads and writes a whole ModeFields value. The concrete mode is chosen by __typename, and each
   * matching mode adapter reads the same object after a rewind. The reader passed to fromJson must
   * support rewind, since this adapter rewinds at its own level.
   */
  object Root : Adapter<ModeFields> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields {
      // Declared before typename but assigned only in the last type check, so it stays null unless
      // the typename matches NGPSignupCopyLinkMode.
      var onNGPSignupCopyLinkMode: ModeFields.OnNGPSignupCopyLinkMode? = null
      var typename: String? = null
      // Reads only __typename; the mode keys are left for the mode adapters that reread the
      // object.
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Unlike the leaf adapters, which use missingField, a missing __typename here throws
      // IllegalStateException from Kotlin's check. This happens before any mode adapter runs.
      check(typename != null) { "__typename was not found" }
      // Each inline fragment that matches the typename rereads the object from its start
      var onNGPSignupRegistrationMode: ModeFields.OnNGPSignupRegistrationMode? = null
      // possibleTypes builds a condition that is true when typename equals the named type. The
      // false variables and deferred identifiers are passed along, but the outcome turns on
      // typename alone.
      if (possibleTypes("NGPSignupRegistrationMode").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The __typename loop may have moved past mode keys, so each matching branch starts again
        // from the first key of the object.
        reader.rewind()
        onNGPSignupRegistrationMode = OnNGPSignupRegistrationMode.fromJson(reader, customScalarAdapters)
      }
      var onNGPSignupOrderConfirmMode: ModeFields.OnNGPSignupOrderConfirmMode? = null
      // For example, typename "NGPSignupOrderConfirmMode" passes only this check among the six, so
      // only onNGPSignupOrderConfirmMode is filled and the other five stay null.
      if (possibleTypes("NGPSignupOrderConfirmMode").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPSignupOrderConfirmMode = OnNGPSignupOrderConfirmMode.fromJson(reader, customScalarAdapters)
      }
      var onNGPSignupMembershipActiveMode: ModeFields.OnNGPSignupMembershipActiveMode? = null
      // A match here makes OnNGPSignupMembershipActiveMode read "account", which must be present.
      if (possibleTypes("NGPSignupMembershipActiveMode").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPSignupMembershipActiveMode = OnNGPSignupMembershipActiveMode.fromJson(reader, customScalarAdapters)
      }
      var onNGPSignupReturningAccountMode: ModeFields.OnNGPSignupReturningAccountMode? = null
      // Reached in order after the earlier checks; each check is independent, and none of them
      // stops the later ones from being tested.
      if (possibleTypes("NGPSignupReturningAccountMode").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPSignupReturningAccountMode = OnNGPSignupReturningAccountMode.fromJson(reader, customScalarAdapters)
      }
      var onNGPSignupAccountConfirmMode: ModeFields.OnNGPSignupAccountConfirmMode? = null
      // The account-confirm adapter reads nine optional keys from the restarted object.
      if (possibleTypes("NGPSignupAccountConfirmMode").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPSignupAccountConfirmMode = OnNGPSignupAccountConfirmMode.fromJson(reader, customScalarAdapters)
      }
      // Tested last, and it assigns the local declared at the top of fromJson.
      if (possibleTypes("NGPSignupCopyLinkMode").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPSignupCopyLinkMode = OnNGPSignupCopyLinkMode.fromJson(reader, customScalarAdapters)
      }
      // If typename matches none of the six names, the result holds only __typename, with every
      // mode field null.
      return ModeFields(
              __typename = typename,
              onNGPSignupRegistrationMode = onNGPSignupRegistrationMode,
              onNGPSignupOrderConfirmMode = onNGPSignupOrderConfirmMode,
              onNGPSignupMembershipActiveMode = onNGPSignupMembershipActiveMode,
              onNGPSignupReturningAccountMode = onNGPSignupReturningAccountMode,
              onNGPSignupAccountConfirmMode = onNGPSignupAccountConfirmMode,
              onNGPSignupCopyLinkMode = onNGPSignupCopyLinkMode
      )
    }

    /**
     * Writes __typename, then the fields of each non-null mode directly into the same object, with
     * no key for the mode itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null modes are skipped entirely, so they add no keys; in a value read by fromJson, at most
      // the mode matching __typename is non-null.
      if (value.onNGPSignupRegistrationMode != null) {
        OnNGPSignupRegistrationMode.toJson(writer, customScalarAdapters, value.onNGPSignupRegistrationMode)
      }
      if (value.onNGPSignupOrderConfirmMode != null) {
        OnNGPSignupOrderConfirmMode.toJson(writer, customScalarAdapters, value.onNGPSignupOrderConfirmMode)
      }
      if (value.onNGPSignupMembershipActiveMode != null) {
        OnNGPSignupMembershipActiveMode.toJson(writer, customScalarAdapters, value.onNGPSignupMembershipActiveMode)
      }
      if (value.onNGPSignupReturningAccountMode != null) {
        OnNGPSignupReturningAccountMode.toJson(writer, customScalarAdapters, value.onNGPSignupReturningAccountMode)
      }
      if (value.onNGPSignupAccountConfirmMode != null) {
        OnNGPSignupAccountConfirmMode.toJson(writer, customScalarAdapters, value.onNGPSignupAccountConfirmMode)
      }
      if (value.onNGPSignupCopyLinkMode != null) {
        OnNGPSignupCopyLinkMode.toJson(writer, customScalarAdapters, value.onNGPSignupCopyLinkMode)
      }
    }
  }

  /**
   * Reads and writes the account-confirm mode: title, description, disclaimer, a primary consent,
   * a consent list, two URL strings, footer lines and an accept label. Every field may be null.
   */
  object OnNGPSignupAccountConfirmMode : Adapter<ModeFields.OnNGPSignupAccountConfirmMode> {
    /**
     * The order here fixes the numbers 0 to 8 used in the when branches and the order of keys in
     * toJson.
     */
    val names = listOf("title", "description", "disclaimer", "primaryConsent", "consents", "termsOfUseURL",
            "privacyStatementURL", "footerLines", "accept")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.OnNGPSignupAccountConfirmMode {
      var title: ModeFields.AccountConfirmTitle? = null
      var description: ModeFields.AccountConfirmDescription? = null
      var disclaimer: ModeFields.Disclaimer? = null
      var primaryConsent: ModeFields.PrimaryConsent? = null
      var consents: List<ModeFields.AccountConfirmConsent>? = null
      var termsOfUseURL: String? = null
      var privacyStatementURL: String? = null
      var footerLines: List<ModeFields.AccountConfirmFooterLine>? = null
      var accept: ModeFields.Label? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          // AccountConfirmTitle rewinds its reader, so it gets a buffered obj(true) wrapper.
          0 -> title = AccountConfirmTitle.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> description = AccountConfirmDescription.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> disclaimer = Disclaimer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> primaryConsent = PrimaryConsent.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // obj(true).list().nullable() reads a JSON array whose elements are each buffered and
          // read by AccountConfirmConsent. JSON null for the whole list leaves consents null, and
          // the elements themselves have no nullable wrapper.
          4 -> consents = AccountConfirmConsent.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Read as a plain nullable string; no URL format is checked here.
          5 -> termsOfUseURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> privacyStatementURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> footerLines = AccountConfirmFooterLine.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // LabelOnly never rewinds, so a plain obj() is enough. The Reset value inside it gets
          // its own buffered wrapper.
          8 -> accept = LabelOnly.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Keys that never appeared stay null. For example, {"accept": {"label": null}} gives a model
      // with only accept set, and accept.label is null.
      return ModeFields.OnNGPSignupAccountConfirmMode(
              title = title,
              description = description,
              disclaimer = disclaimer,
              primaryConsent = primaryConsent,
              consents = consents,
              termsOfUseURL = termsOfUseURL,
              privacyStatementURL = privacyStatementURL,
              footerLines = footerLines,
              accept = accept
      )
    }

    /**
     * Writes all nine keys in the order of names, including those whose values are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.OnNGPSignupAccountConfirmMode) {
      writer.name("title")
      AccountConfirmTitle.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      AccountConfirmDescription.obj(true).nullable().toJson(writer, customScalarAdapters, value.description)
      writer.name("disclaimer")
      Disclaimer.obj(true).nullable().toJson(writer, customScalarAdapters, value.disclaimer)
      writer.name("primaryConsent")
      PrimaryConsent.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryConsent)
      writer.name("consents")
      // Writes consents as a JSON array through the same list adapter used for reading, or JSON
      // null when the model has no list.
      AccountConfirmConsent.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.consents)
      writer.name("termsOfUseURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.termsOfUseURL)
      writer.name("privacyStatementURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.privacyStatementURL)
      writer.name("footerLines")
      AccountConfirmFooterLine.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.footerLines)
      writer.name("accept")
      // The accept object is written with LabelOnly, which always emits its "label" key.
      LabelOnly.obj().nullable().toJson(writer, customScalarAdapters, value.accept)
    }
  }

  /**
   * Reads and writes the copy-link mode: title, description, a plan-feature list, an instruction,
   * the copy and defer-copy link texts, and a sign-out label. All seven fields may be null.
   */
  object OnNGPSignupCopyLinkMode : Adapter<ModeFields.OnNGPSignupCopyLinkMode> {
    val names = listOf("title", "description", "planFeatures", "copyLinkInstruction", "copyLink", "deferCopyLink",
            "signOut")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.OnNGPSignupCopyLinkMode {
      var title: ModeFields.CopyLinkTitle? = null
      var description: ModeFields.CopyLinkDescription? = null
      var planFeatures: List<ModeFields.PlanFeature>? = null
      var copyLinkInstruction: ModeFields.CopyLinkInstruction? = null
      var copyLink: ModeFields.CopyLink? = null
      var deferCopyLink: ModeFields.DeferCopyLink? = null
      var signOut: ModeFields.SignOut? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> title = CopyLinkTitle.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> description = CopyLinkDescription.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // PlanFeature does not rewind, so each list element uses a plain obj(). The
          // PlanFeatureDescription inside it is buffered separately.
          2 -> planFeatures = PlanFeature.obj().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> copyLinkInstruction = CopyLinkInstruction.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The copy-link text and its instruction are read by separate adapters, each with its
          // own buffered object.
          4 -> copyLink = CopyLink.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> deferCopyLink = DeferCopyLink.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> signOut = SignOut.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Any of the seven keys missing from the JSON becomes null in the model.
      return ModeFields.OnNGPSignupCopyLinkMode(
              title = title,
              description = description,
              planFeatures = planFeatures,
              copyLinkInstruction = copyLinkInstruction,
              copyLink = copyLink,
              deferCopyLink = deferCopyLink,
              signOut = signOut
      )
    }

    /**
     * Writes all seven keys in the order of names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.OnNGPSignupCopyLinkMode) {
      writer.name("title")
      CopyLinkTitle.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      CopyLinkDescription.obj(true).nullable().toJson(writer, customScalarAdapters, value.description)
      writer.name("planFeatures")
      PlanFeature.obj().list().nullable().toJson(writer, customScalarAdapters, value.planFeatures)
      writer.name("copyLinkInstruction")
      CopyLinkInstruction.obj(true).nullable().toJson(writer, customScalarAdapters, value.copyLinkInstruction)
      writer.name("copyLink")
      CopyLink.obj(true).nullable().toJson(writer, customScalarAdapters, value.copyLink)
      writer.name("deferCopyLink")
      DeferCopyLink.obj(true).nullable().toJson(writer, customScalarAdapters, value.deferCopyLink)
      writer.name("signOut")
      SignOut.obj(true).nullable().toJson(writer, customScalarAdapters, value.signOut)
    }
  }

  /**
   * Reads and writes the membership-active mode, whose one field, account, is required.
   */
  object OnNGPSignupMembershipActiveMode : Adapter<ModeFields.OnNGPSignupMembershipActiveMode> {
    val names = listOf("account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.OnNGPSignupMembershipActiveMode {
      var account: ModeFields.OwnerGuid? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          // OwnerGuid.obj() has no nullable wrapper, so account is treated as a required object; a
          // missing "ownerGuid" inside it fails in OwnerGuid.
          0 -> account = OwnerGuid.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the "account" key never appeared, missingField ends the read with an error naming
      // "account".
      return ModeFields.OnNGPSignupMembershipActiveMode(
              account = account ?: missingField(reader, "account")
      )
    }

    /**
     * Always writes "account" as an object through the same unbuffered obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.OnNGPSignupMembershipActiveMode) {
      writer.name("account")
      OwnerGuid.obj().toJson(writer, customScalarAdapters, value.account)
    }
  }

  /**
   * Reads and writes the order-confirm mode, which carries only an optional title.
   */
  object OnNGPSignupOrderConfirmMode : Adapter<ModeFields.OnNGPSignupOrderConfirmMode> {
    val names = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.OnNGPSignupOrderConfirmMode {
      var title: ModeFields.OrderConfirmTitle? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          // OrderConfirmTitle rewinds, so its value is buffered with obj(true).
          0 -> title = OrderConfirmTitle.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ModeFields.OnNGPSignupOrderConfirmMode(
              title = title
      )
    }

    /**
     * Writes "title" even when null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.OnNGPSignupOrderConfirmMode) {
      writer.name("title")
      OrderConfirmTitle.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads and writes the registration mode: title, description, email and password fields, a
   * consent list, a submit button, a privacy URL and footer lines. All eight fields may be null.
   */
  object OnNGPSignupRegistrationMode : Adapter<ModeFields.OnNGPSignupRegistrationMode> {
    val names = listOf("title", "description", "email", "password", "consents", "submit", "privacyStatementURL",
            "footerLines")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.OnNGPSignupRegistrationMode {
      var title: ModeFields.RegistrationTitle? = null
      var description: ModeFields.RegistrationDescription? = null
      var email: ModeFields.Email? = null
      var password: ModeFields.Password? = null
      var consents: List<ModeFields.RegistrationConsent>? = null
      var submit: ModeFields.Submit? = null
      var privacyStatementURL: String? = null
      var footerLines: List<ModeFields.RegistrationFooterLine>? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> title = RegistrationTitle.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> description = RegistrationDescription.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Email and Password both reread their object for the form-field fragment, so each is
          // buffered with obj(true).
          2 -> email = Email.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> password = Password.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Reads an array of consent objects, each buffered for the rewind inside
          // RegistrationConsent; a JSON null gives consents = null.
          4 -> consents = RegistrationConsent.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Submit does not rewind, so plain obj() is used. Its SubmitLabel child is buffered on
          // its own.
          5 -> submit = Submit.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> privacyStatementURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> footerLines = RegistrationFooterLine.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Example: {"email": null, "submit": {"label": null}} gives email = null, submit =
      // Submit(label = null), and the other six fields null.
      return ModeFields.OnNGPSignupRegistrationMode(
              title = title,
              description = description,
              email = email,
              password = password,
              consents = consents,
              submit = submit,
              privacyStatementURL = privacyStatementURL,
              footerLines = footerLines
      )
    }

    /**
     * Writes all eight keys in the order of names, with nulls written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.OnNGPSignupRegistrationMode) {
      writer.name("title")
      RegistrationTitle.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      RegistrationDescription.obj(true).nullable().toJson(writer, customScalarAdapters, value.description)
      writer.name("email")
      Email.obj(true).nullable().toJson(writer, customScalarAdapters, value.email)
      writer.name("password")
      Password.obj(true).nullable().toJson(writer, customScalarAdapters, value.password)
      writer.name("consents")
      RegistrationConsent.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.consents)
      writer.name("submit")
      Submit.obj().nullable().toJson(writer, customScalarAdapters, value.submit)
      writer.name("privacyStatementURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.privacyStatementURL)
      writer.name("footerLines")
      RegistrationFooterLine.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.footerLines)
    }
  }

  /**
   * Reads and writes the returning-account mode: an optional title, description and continue
   * button.
   */
  object OnNGPSignupReturningAccountMode : Adapter<ModeFields.OnNGPSignupReturningAccountMode> {
    val names = listOf("title", "description", "continue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.OnNGPSignupReturningAccountMode {
      var title: ModeFields.ReturningAccountTitle? = null
      var description: ModeFields.ReturningAccountDescription? = null
      // Holds the value read under the "continue" key; it is passed to the model's backtick-quoted
      // `continue` field because continue is a Kotlin keyword.
      var continueButton: ModeFields.Continue? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> title = ReturningAccountTitle.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> description = ReturningAccountDescription.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Continue itself does not rewind, so it is not buffered; its ContinueLabel child is.
          2 -> continueButton = Continue.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ModeFields.OnNGPSignupReturningAccountMode(
              title = title,
              description = description,
              `continue` = continueButton
      )
    }

    /**
     * Writes "continue" from the `continue` field, matching the key read in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.OnNGPSignupReturningAccountMode) {
      writer.name("title")
      ReturningAccountTitle.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      ReturningAccountDescription.obj(true).nullable().toJson(writer, customScalarAdapters, value.description)
      writer.name("continue")
      Continue.obj().nullable().toJson(writer, customScalarAdapters, value.`continue`)
    }
  }

  /**
   * Builds ModeFields.Password for the registration mode's "password" key, reading __typename and
   * then the FormField fragment as textInputConfig, as Email does.
   */
  object Password : Adapter<ModeFields.Password> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.Password {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Uses the buffered reader from the obj(true) wrapper at the "password" key.
      reader.rewind()
      val inputFields = FormFieldAdapters.FormField.fromJson(reader, customScalarAdapters)
      return ModeFields.Password(
              __typename = typename ?: missingField(reader, "__typename"),
              textInputConfig = inputFields
      )
    }

    /**
     * Writes __typename and then the form-field output into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.Password) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FormFieldAdapters.FormField.toJson(writer, customScalarAdapters, value.textInputConfig)
    }
  }

  /**
   * Reads one entry of the copy-link mode's "planFeatures" list: an optional icon enum value and
   * an optional description.
   */
  object PlanFeature : Adapter<ModeFields.PlanFeature> {
    val names = listOf("icon", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.PlanFeature {
      var icon: Icon? = null
      var description: ModeFields.PlanFeatureDescription? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          // IconAdapter converts the JSON value to the AcquisitionIcon type, imported here as
          // Icon; nullable() lets a JSON null or missing key leave icon null.
          0 -> icon = IconAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The description rewinds for its text fragment, so it is buffered even though
          // PlanFeature itself is not.
          1 -> description = PlanFeatureDescription.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ModeFields.PlanFeature(
              icon = icon,
              description = description
      )
    }

    /**
     * Writes "icon" and "description" in list order, with JSON null for absent values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.PlanFeature) {
      writer.name("icon")
      IconAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)
      writer.name("description")
      PlanFeatureDescription.obj(true).nullable().toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Builds ModeFields.PrimaryConsent, the single consent under the account-confirm mode's
   * "primaryConsent" key. It reads the same consent fragment as the consent list entries.
   */
  object PrimaryConsent : Adapter<ModeFields.PrimaryConsent> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.PrimaryConsent {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // The obj(true) wrapper at "primaryConsent" provides the buffered object that this rewind
      // restarts.
      reader.rewind()
      val consentFields = CollectorAdapters.ConsentFieldsAdapter.fromJson(reader, customScalarAdapters)
      return ModeFields.PrimaryConsent(
              __typename = typename ?: missingField(reader, "__typename"),
              consentFields = consentFields
      )
    }

    /**
     * The consent fragment fields are written beside __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.PrimaryConsent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CollectorAdapters.ConsentFieldsAdapter.toJson(writer, customScalarAdapters, value.consentFields)
    }
  }

  /**
   * Builds ModeFields.SignOut for the copy-link mode's "signOut" key from __typename and a
   * TextFields fragment.
   */
  object SignOut : Adapter<ModeFields.SignOut> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.SignOut {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Needed so TextFields reads keys that may precede "__typename".
      reader.rewind()
      val textFields = TextFieldsAdapter.TextFields.fromJson(reader, customScalarAdapters)
      return ModeFields.SignOut(
              __typename = typename ?: missingField(reader, "__typename"),
              locValue = textFields
      )
    }

    /**
     * Writes the same flat shape that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.SignOut) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsAdapter.TextFields.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Reads ModeFields.Submit, the registration mode's submit button, whose only key is "label".
   */
  object Submit : Adapter<ModeFields.Submit> {
    val names = listOf("label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.Submit {
      var label: ModeFields.SubmitLabel? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          // SubmitLabel rewinds, so it is buffered with obj(true); JSON null under "label" leaves
          // label null.
          0 -> label = SubmitLabel.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ModeFields.Submit(
              label = label
      )
    }

    /**
     * Always writes "label", as null when the model has none.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.Submit) {
      writer.name("label")
      SubmitLabel.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Builds ModeFields.RegistrationTitle for the registration mode's "title" key from __typename
   * and a TextFields fragment.
   */
  object RegistrationTitle : Adapter<ModeFields.RegistrationTitle> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.RegistrationTitle {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Relies on the obj(true) wrapper at the registration mode's "title" key.
      reader.rewind()
      val textFields = TextFieldsAdapter.TextFields.fromJson(reader, customScalarAdapters)
      return ModeFields.RegistrationTitle(
              __typename = typename ?: missingField(reader, "__typename"),
              locValue = textFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.RegistrationTitle) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsAdapter.TextFields.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Builds ModeFields.OrderConfirmTitle, the order-confirm mode's only field, from __typename and
   * a TextFields fragment.
   */
  object OrderConfirmTitle : Adapter<ModeFields.OrderConfirmTitle> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.OrderConfirmTitle {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Relies on the obj(true) wrapper in OnNGPSignupOrderConfirmMode.
      reader.rewind()
      val textFields = TextFieldsAdapter.TextFields.fromJson(reader, customScalarAdapters)
      return ModeFields.OrderConfirmTitle(
              __typename = typename ?: missingField(reader, "__typename"),
              locValue = textFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.OrderConfirmTitle) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsAdapter.TextFields.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Builds ModeFields.ReturningAccountTitle for the returning-account mode's "title". Its text
   * fragment comes from TextFields, unlike that mode's description, which uses DescriptionFields.
   */
  object ReturningAccountTitle : Adapter<ModeFields.ReturningAccountTitle> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.ReturningAccountTitle {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Relies on the obj(true) wrapper at the returning-account mode's "title" key.
      reader.rewind()
      val textFields = TextFieldsAdapter.TextFields.fromJson(reader, customScalarAdapters)
      return ModeFields.ReturningAccountTitle(
              __typename = typename ?: missingField(reader, "__typename"),
              locValue = textFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.ReturningAccountTitle) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsAdapter.TextFields.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Builds ModeFields.AccountConfirmTitle for the account-confirm mode's "title" from __typename
   * and a TextFields fragment.
   */
  object AccountConfirmTitle : Adapter<ModeFields.AccountConfirmTitle> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.AccountConfirmTitle {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Relies on the obj(true) wrapper at the account-confirm mode's "title" key.
      reader.rewind()
      val textFields = TextFieldsAdapter.TextFields.fromJson(reader, customScalarAdapters)
      return ModeFields.AccountConfirmTitle(
              __typename = typename ?: missingField(reader, "__typename"),
              locValue = textFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.AccountConfirmTitle) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsAdapter.TextFields.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  /**
   * Builds ModeFields.CopyLinkTitle for the copy-link mode's "title" from __typename and a
   * TextFields fragment.
   */
  object CopyLinkTitle : Adapter<ModeFields.CopyLinkTitle> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModeFields.CopyLinkTitle {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Relies on the obj(true) wrapper at the copy-link mode's "title" key.
      reader.rewind()
      val textFields = TextFieldsAdapter.TextFields.fromJson(reader, customScalarAdapters)
      return ModeFields.CopyLinkTitle(
              __typename = typename ?: missingField(reader, "__typename"),
              locValue = textFields
      )
    }

    /**
     * Writes __typename, then the TextFields output, into the title object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModeFields.CopyLinkTitle) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsAdapter.TextFields.toJson(writer, customScalarAdapters, value.locValue)
    }
  }
}
