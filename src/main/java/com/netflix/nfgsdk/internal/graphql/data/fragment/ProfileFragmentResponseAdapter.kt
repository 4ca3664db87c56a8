/*
 * Converts the profile fragment between Apollo's streaming JSON and ProfileFields (imported as
 * ProfileFragment) and its nested types, in both directions. ProfileFragmentAdapter is the entry
 * point and hands each object field to the adapter of its nested type. Each such field is wrapped
 * with obj() for the surrounding braces and with nullable() so a JSON null becomes a Kotlin null,
 * and that adapter may delegate further down, e.g. Icon to Image and PublicIdentity to Handle.
 * Every read walks the object's names with selectName against its RESPONSE_NAMES list, fills
 * locals, then enforces the non-null fields before building the value. The two polymorphic types
 * read __typename first, then rewind the buffered object so each matching inline-fragment adapter
 * can read its own fields from it.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.ProfileFields as ProfileFragment

/**
 * Groups one adapter object per generated type; the objects hold no state besides their constant
 * name lists, so one instance serves every call.
 */
object ProfileFragmentResponseAdapter {
  /**
   * Reads and writes the top-level profile object; only guid and userId must be present, and every
   * other field may be absent or null and then ends up null in the result.
   */
  public object ProfileFragmentAdapter : Adapter<ProfileFragment> {
    /**
     * Each position here is the number the when branches in read match on, so inserting or
     * reordering a name without renumbering the branches assigns values to the wrong locals; e.g.
     * swapping "name" and "userId" would put the name into userId.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "guid",
      "userId",
      "name",
      "isAccountOwner",
      "isKids",
      "isPinLocked",
      "primaryLanguage",
      "icon",
      "publicIdentity",
      "publicIdentityConfiguration",
      "ngpPlayer"
    )

    /**
     * Both Adapter overrides only forward to the public read and write, which other adapters in
     * this object can also call directly without the obj() wrapper.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment
        = read(reader, customScalarAdapters)

    /**
     * Nothing here begins or ends the JSON object, so the reader must already be inside it, which
     * the obj() wrapper arranges for the nested adapters below.
     */
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment {
        var guid: String? = null
        var userId: String? = null
        var name: String? = null
        var isAccountOwner: Boolean? = null
        var isKids: Boolean? = null
        var isPinLocked: Boolean? = null
        var primaryLanguage: String? = null
        var icon: ProfileFragment.Icon? = null
        var publicIdentity: ProfileFragment.PublicIdentity? = null
        var publicIdentityConfiguration: ProfileFragment.PublicIdentityConfiguration? = null
        var ngpPlayer: ProfileFragment.NgpPlayer? = null
        // Names may come in any order; each pass handles one field and the loop stops once
        // selectName yields a result with no branch, and a name repeated in the input overwrites
        // the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // guid and userId use the non-null StringAdapter; their presence is enforced only
                // after the loop, because the locals start as null.
                0 ->
                    guid = StringAdapter.fromJson(reader, customScalarAdapters)

                1 ->
                    userId = StringAdapter.fromJson(reader, customScalarAdapters)

                2 ->
                    name = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                3 ->
                    isAccountOwner = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                4 ->
                    isKids = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                5 ->
                    isPinLocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                6 ->
                    primaryLanguage = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                // obj() handles the nested object's braces, and nullable() turns a JSON null into
                // a null Icon without calling IconAdapter.
                7 ->
                    icon = IconAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)

                8 ->
                    publicIdentity = PublicIdentityAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)

                // Unlike the other nested objects, this one is wrapped with obj(true): its reader
                // rewinds to reread the object for each inline fragment, which needs the object
                // buffered.
                9 ->
                    publicIdentityConfiguration = PublicIdentityConfigurationAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

                // A present ngpPlayer must carry both language strings, or NgpPlayerAdapter's read
                // fails and this whole read fails with it.
                10 ->
                    ngpPlayer = NgpPlayerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Fails with an exception naming the absent field; for input {"userId":"u1"} this check
        // stops the read before userId is looked at.
        check(guid != null) {
            missingField(reader, "guid")
        }

        check(userId != null) {
            missingField(reader, "userId")
        }
        // Arguments are positional, so their order must match the ProfileFields constructor; a
        // reordering there not made here would mix up same-typed values such as the three
        // Booleans.
        return ProfileFragment(guid, userId, name, isAccountOwner, isKids, isPinLocked, primaryLanguage, icon,
            publicIdentity, publicIdentityConfiguration, ngpPlayer)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProfileFragment,
    ) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Emits only name/value pairs in RESPONSE_NAMES order and no braces, so the writer must
     * already be inside an object; unset optional values are written as JSON null rather than left
     * out.
     */
    public fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProfileFragment,
    ) {
        writer.name("guid")
        StringAdapter.toJson(writer, customScalarAdapters, value.guid)
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("isAccountOwner")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAccountOwner)
        writer.name("isKids")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isKids)
        writer.name("isPinLocked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPinLocked)
        writer.name("primaryLanguage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryLanguage)
        writer.name("icon")
        IconAdapter.obj().nullable().toJson(writer,
            customScalarAdapters, value.icon)
        writer.name("publicIdentity")
        PublicIdentityAdapter.obj().nullable().toJson(writer,
            customScalarAdapters, value.publicIdentity)
        writer.name("publicIdentityConfiguration")
        // The nested configuration is written as __typename followed by the fields of whichever
        // fragment parts are set, all inside one object.
        PublicIdentityConfigurationAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.publicIdentityConfiguration)
        writer.name("ngpPlayer")
        NgpPlayerAdapter.obj().nullable().toJson(writer,
            customScalarAdapters, value.ngpPlayer)
    }
  }

  /**
   * Reads the publicIdentity object, whose only field, handle, is itself an optional nested
   * object; an empty object yields PublicIdentity(handle = null).
   */
  public object PublicIdentityAdapter : Adapter<ProfileFragment.PublicIdentity> {
    public val RESPONSE_NAMES: List<String> = listOf("handle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.PublicIdentity
        = read(reader, customScalarAdapters)

    @Suppress("NAME_SHADOWING")
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.PublicIdentity {
        // Stays null both when handle is absent and when it is JSON null; the two cases give the
        // same result.
        var handle: ProfileFragment.Handle? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    handle = HandleAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)

                else -> break
            }
        }
        return ProfileFragment.PublicIdentity(handle = handle)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProfileFragment.PublicIdentity,
    ) {
      write(writer, customScalarAdapters, value)
    }

    public fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProfileFragment.PublicIdentity,
    ) {
        writer.name("handle")
        HandleAdapter.obj().nullable().toJson(writer,
            customScalarAdapters, value.handle)
    }
  }

  /**
   * Leaf adapter for the handle object; fullHandle is optional, so {"fullHandle":null} and {} both
   * give Handle(null).
   */
  public object HandleAdapter : Adapter<ProfileFragment.Handle> {
    public val RESPONSE_NAMES: List<String> = listOf("fullHandle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.Handle
        = read(reader, customScalarAdapters)

    @Suppress("NAME_SHADOWING")
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.Handle {
        var fullHandle: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return ProfileFragment.Handle(fullHandle)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProfileFragment.Handle,
    ) {
      write(writer, customScalarAdapters, value)
    }

    public fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProfileFragment.Handle,
    ) {
        writer.name("fullHandle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
    }
  }

  /**
   * Mirrors PublicIdentityAdapter one level down: icon holds an optional image, which ImageAdapter
   * reads.
   */
  public object IconAdapter : Adapter<ProfileFragment.Icon> {
    public val RESPONSE_NAMES: List<String> = listOf("image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.Icon
        = read(reader, customScalarAdapters)

    @Suppress("NAME_SHADOWING")
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.Icon {
        var image: ProfileFragment.Image? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    image = ImageAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)

                else -> break
            }
        }
        return ProfileFragment.Icon(image = image)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProfileFragment.Icon,
    ) {
      write(writer, customScalarAdapters, value)
    }

    public fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProfileFragment.Icon,
    ) {
        writer.name("image")
        ImageAdapter.obj().nullable().toJson(writer,
            customScalarAdapters, value.image)
    }
  }

  /**
   * Leaf adapter holding a single optional url string, passed through exactly as received.
   */
  public object ImageAdapter : Adapter<ProfileFragment.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.Image
        = read(reader, customScalarAdapters)

    @Suppress("NAME_SHADOWING")
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.Image {
        var url: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    url = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return ProfileFragment.Image(url)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProfileFragment.Image,
    ) {
      write(writer, customScalarAdapters, value)
    }

    public fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProfileFragment.Image,
    ) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the ngpPlayer object; unlike the other leaf adapters, both of its fields are required.
   */
  public object NgpPlayerAdapter : Adapter<ProfileFragment.NgpPlayer> {
    public val RESPONSE_NAMES: List<String> = listOf("preferredLanguageForGame",
        "defaultLanguageForGame")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.NgpPlayer
        = read(reader, customScalarAdapters)

    @Suppress("NAME_SHADOWING")
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.NgpPlayer {
        var preferredLanguageForGame: String? = null
        var defaultLanguageForGame: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    preferredLanguageForGame = StringAdapter.fromJson(reader,
                        customScalarAdapters)

                1 ->
                    defaultLanguageForGame = StringAdapter.fromJson(reader,
                        customScalarAdapters)

                else -> break
            }
        }

        // Checked in order, so when both are missing the error names preferredLanguageForGame;
        // {"defaultLanguageForGame":"en"} fails here as well.
        check(preferredLanguageForGame != null) {
            missingField(reader, "preferredLanguageForGame")
        }

        check(defaultLanguageForGame != null) {
            missingField(reader, "defaultLanguageForGame")
        }
        // Both values are non-null after the checks, so the constructor receives plain Strings.
        return ProfileFragment.NgpPlayer(preferredLanguageForGame, defaultLanguageForGame)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProfileFragment.NgpPlayer,
    ) {
      write(writer, customScalarAdapters, value)
    }

    public fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProfileFragment.NgpPlayer,
    ) {
        writer.name("preferredLanguageForGame")
        StringAdapter.toJson(writer, customScalarAdapters,
            value.preferredLanguageForGame)
        writer.name("defaultLanguageForGame")
        StringAdapter.toJson(writer, customScalarAdapters, value.defaultLanguageForGame)
    }
  }

  /**
   * Handles the polymorphic publicIdentityConfiguration: its value always carries __typename, plus
   * parts for UPIConfiguration and FeatureUnavailable that are each filled only when __typename
   * satisfies that part's condition and are null otherwise.
   */
  public object PublicIdentityConfigurationAdapter :
      Adapter<ProfileFragment.PublicIdentityConfiguration> {
    /**
     * Only __typename is picked out on the first pass; the fragment fields are read later by the
     * fragment adapters after rewinding.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.PublicIdentityConfiguration
        = read(reader, customScalarAdapters)

    @Suppress("NAME_SHADOWING")
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.PublicIdentityConfiguration {
        // One local per inline fragment; both stay null for any typename neither condition
        // accepts, and the result then holds only __typename.
        var _os_fragment_0_upIConfiguration: ProfileFragment.OnUPIConfiguration? = null
        var _os_fragment_0_featureUnavailable: ProfileFragment.OnFeatureUnavailable? = null
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    __typename = StringAdapter.fromJson(reader,
                        customScalarAdapters)

                else -> break
            }
        }

        // A missing __typename fails the read with this fixed message, since without it no
        // fragment condition can be evaluated.
        check(__typename != null) {
            "__typename was not found"
        }

        // Each matching inline fragment reads the object again from its start.
        val condition0 = possibleTypes("UPIConfiguration")
        // The possibleTypes condition holds when __typename is the listed type; the false
        // variables and deferred fragment identifiers from customScalarAdapters are passed in as
        // well.
        if (condition0.evaluate(customScalarAdapters.falseVariables, __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Without rewinding, the reader would sit past the names consumed in the first pass
            // and the fragment adapter would not see them.
            reader.rewind()
            _os_fragment_0_upIConfiguration = OnUPIConfigurationAdapter.read(reader, customScalarAdapters)
        }

        // Checked independently of the first condition, not as an else; a typename of
        // "FeatureUnavailable" runs only this branch.
        val condition1 = possibleTypes("FeatureUnavailable")
        if (condition1.evaluate(customScalarAdapters.falseVariables, __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            _os_fragment_0_featureUnavailable = OnFeatureUnavailableAdapter.read(reader, customScalarAdapters)
        }
        // For {"__typename":"FeatureUnavailable","reason":"r"} the result has __typename
        // "FeatureUnavailable", a null onUPIConfiguration and an onFeatureUnavailable whose reason
        // is "r".
        return ProfileFragment.PublicIdentityConfiguration(
            __typename = __typename,
            onUPIConfiguration = _os_fragment_0_upIConfiguration,
            onFeatureUnavailable = _os_fragment_0_featureUnavailable
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProfileFragment.PublicIdentityConfiguration,
    ) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Writes __typename and then the set fragment's fields into the same object, because the
     * fragment writers are called directly and open no object of their own; a null part
     * contributes nothing.
     */
    public fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProfileFragment.PublicIdentityConfiguration,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The let runs only for a set part; with onUPIConfiguration set, its handleConfiguration
        // name follows __typename in the same object.
        value.onUPIConfiguration?.let {
          OnUPIConfigurationAdapter.write(writer,
            customScalarAdapters, it)
        }
        value.onFeatureUnavailable?.let {
          OnFeatureUnavailableAdapter.write(writer,
            customScalarAdapters, it)
        }
    }
  }

  /**
   * Fields specific to UPIConfiguration; in this file its read is reached only through the rewind
   * in PublicIdentityConfigurationAdapter and shares that object with __typename.
   */
  public object OnUPIConfigurationAdapter : Adapter<ProfileFragment.OnUPIConfiguration> {
    public val RESPONSE_NAMES: List<String> = listOf("handleConfiguration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.OnUPIConfiguration
        = read(reader, customScalarAdapters)

    @Suppress("NAME_SHADOWING")
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.OnUPIConfiguration {
        var handleConfiguration: ProfileFragment.HandleConfiguration? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // handleConfiguration is polymorphic as well, so it also gets the buffered
                // obj(true) wrapper that its rewinding read needs.
                0 ->
                    handleConfiguration = HandleConfigurationAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return ProfileFragment.OnUPIConfiguration(handleConfiguration)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProfileFragment.OnUPIConfiguration,
    ) {
      write(writer, customScalarAdapters, value)
    }

    public fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProfileFragment.OnUPIConfiguration,
    ) {
        writer.name("handleConfiguration")
        HandleConfigurationAdapter.obj(true).nullable().toJson(writer,
            customScalarAdapters, value.handleConfiguration)
    }
  }

  /**
   * Same two-step scheme, typename first and then fragments, as
   * PublicIdentityConfigurationAdapter, here for the types UPIHandleConfiguration and
   * FeatureConfigurationUnavailable.
   */
  public object HandleConfigurationAdapter : Adapter<ProfileFragment.HandleConfiguration> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.HandleConfiguration
        = read(reader, customScalarAdapters)

    @Suppress("NAME_SHADOWING")
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.HandleConfiguration {
        var _os_fragment_0_upIHandleConfiguration: ProfileFragment.OnUPIHandleConfiguration? = null
        var _os_fragment_0_featureConfigurationUnavailable: ProfileFragment.OnFeatureConfigurationUnavailable? = null
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    __typename = StringAdapter.fromJson(reader,
                        customScalarAdapters)

                else -> break
            }
        }

        // Fails the read when __typename is absent, so the fragment fields of a handle
        // configuration are never read without it.
        check(__typename != null) {
            "__typename was not found"
        }

        // Each matching inline fragment reads the object again from its start.
        val condition0 = possibleTypes("UPIHandleConfiguration")
        // A typename of "UPIHandleConfiguration" rereads the object to pick up the length limits,
        // the pattern and the required flag.
        if (condition0.evaluate(customScalarAdapters.falseVariables, __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            _os_fragment_0_upIHandleConfiguration = OnUPIHandleConfigurationAdapter.read(reader,
                customScalarAdapters)
        }

        val condition1 = possibleTypes("FeatureConfigurationUnavailable")
        if (condition1.evaluate(customScalarAdapters.falseVariables, __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            _os_fragment_0_featureConfigurationUnavailable =
                OnFeatureConfigurationUnavailableAdapter.read(reader, customScalarAdapters)
        }
        // Both fragment parts are independent nullable fields; callers tell the cases apart by
        // which one is non-null, or by __typename.
        return ProfileFragment.HandleConfiguration(
            __typename = __typename,
            onUPIHandleConfiguration = _os_fragment_0_upIHandleConfiguration,
            onFeatureConfigurationUnavailable = _os_fragment_0_featureConfigurationUnavailable
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProfileFragment.HandleConfiguration,
    ) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Emits __typename first, then the fields of each non-null fragment part directly into the
     * current object.
     */
    public fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProfileFragment.HandleConfiguration,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.onUPIHandleConfiguration?.let {
          OnUPIHandleConfigurationAdapter.write(writer,
            customScalarAdapters, it)
        }
        value.onFeatureConfigurationUnavailable?.let {
          OnFeatureConfigurationUnavailableAdapter.write(writer,
            customScalarAdapters, it)
        }
    }
  }

  /**
   * Reads the handle rules of a UPIHandleConfiguration; only isHandleRequired is mandatory, and
   * the lengths and pattern are passed through as received.
   */
  public object OnUPIHandleConfigurationAdapter : Adapter<ProfileFragment.OnUPIHandleConfiguration> {
    public val RESPONSE_NAMES: List<String> = listOf("handleMinLength", "handleMaxLength",
        "handlePattern", "isHandleRequired")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.OnUPIHandleConfiguration
        = read(reader, customScalarAdapters)

    @Suppress("NAME_SHADOWING")
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.OnUPIHandleConfiguration {
        var handleMinLength: Int? = null
        var handleMaxLength: Int? = null
        var handlePattern: String? = null
        var isHandleRequired: Boolean? = null
        // Fields may arrive in any order; names outside the list never reach a branch, and a
        // repeated name keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    handleMinLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)

                1 ->
                    handleMaxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)

                2 ->
                    handlePattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                // The only non-null field of this type, so it is read with BooleanAdapter rather
                // than the nullable variant.
                3 ->
                    isHandleRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // So {"handleMinLength":3} fails here, while {"isHandleRequired":false} alone gives a
        // value whose other three fields are null.
        check(isHandleRequired != null) {
            missingField(reader, "isHandleRequired")
        }
        return ProfileFragment.OnUPIHandleConfiguration(handleMinLength, handleMaxLength, handlePattern,
            isHandleRequired)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProfileFragment.OnUPIHandleConfiguration,
    ) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Writes all four fields in RESPONSE_NAMES order, with the optional ones as JSON null when
     * unset.
     */
    public fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProfileFragment.OnUPIHandleConfiguration,
    ) {
        writer.name("handleMinLength")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.handleMinLength)
        writer.name("handleMaxLength")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.handleMaxLength)
        writer.name("handlePattern")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.handlePattern)
        writer.name("isHandleRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isHandleRequired)
    }
  }

  /**
   * Fragment part for FeatureUnavailable carrying an optional reason; in this file it is reached
   * only through PublicIdentityConfigurationAdapter after a rewind.
   */
  public object OnFeatureUnavailableAdapter : Adapter<ProfileFragment.OnFeatureUnavailable> {
    public val RESPONSE_NAMES: List<String> = listOf("reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.OnFeatureUnavailable
        = read(reader, customScalarAdapters)

    @Suppress("NAME_SHADOWING")
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.OnFeatureUnavailable {
        var reason: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return ProfileFragment.OnFeatureUnavailable(reason)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProfileFragment.OnFeatureUnavailable,
    ) {
      write(writer, customScalarAdapters, value)
    }

    public fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProfileFragment.OnFeatureUnavailable,
    ) {
        writer.name("reason")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * Same shape as OnFeatureUnavailableAdapter, but for FeatureConfigurationUnavailable inside a
   * handle configuration; reached here only from HandleConfigurationAdapter.
   */
  public object OnFeatureConfigurationUnavailableAdapter : Adapter<ProfileFragment.OnFeatureConfigurationUnavailable> {
    public val RESPONSE_NAMES: List<String> = listOf("reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.OnFeatureConfigurationUnavailable
        = read(reader, customScalarAdapters)

    @Suppress("NAME_SHADOWING")
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.OnFeatureConfigurationUnavailable {
        var reason: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return ProfileFragment.OnFeatureConfigurationUnavailable(reason)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProfileFragment.OnFeatureConfigurationUnavailable,
    ) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Writes only the reason pair, so the enclosing HandleConfigurationAdapter write must already
     * have opened the object and written __typename.
     */
    public fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProfileFragment.OnFeatureConfigurationUnavailable,
    ) {
        writer.name("reason")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }
}
