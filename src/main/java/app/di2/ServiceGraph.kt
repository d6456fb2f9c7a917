/*
 * Builds one dependency graph whose bindings are addressed by integer ids, and exposes them as
 * Provider fields. The init block fills one numbered field per id. Each field comes either from
 * GraphBindings.e or from a SwitchingProvider for that id wrapped in DoubleCheck, which builds its
 * object on the first get() and returns that same object afterwards. Six ids (5, 18, 1, 9, 6 and
 * 3) first get an empty DelegateFactory and receive their real provider later in init. The named
 * fields below init then copy numbered fields or make further providers from named id constants,
 * and authTokenSource picks an auth implementation from a stored preference string.
 */
package app.di2

import com.alveno.portal.data.core.auth.AuthTokenSource
import com.alveno.portal.data.core.auth.AzureClientAuthAdapter
import com.alveno.portal.data.core.auth.DiiaIdAuthenticator
import com.alveno.portal.domain.auth.AuthMethod
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.DelegateFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import kotlinx.coroutines.flow.SharedFlow
import app.preferences.UserPreferences
import security.prefs.EncryptedPreferenceStore

// Dependency graph; each binding id is resolved by SwitchingProvider.
class ServiceGraph(contextFactory: ApplicationContextModule, appConfig: Any) : BaseGraph() {
  /**
   * Every GraphBindings.e and SwitchingProvider call passes this field rather than this. It is
   * declared first so that it is already set when the init block runs, because Kotlin runs
   * property initializers and init blocks in declaration order.
   */
  @JvmField val serviceGraph: ServiceGraph = this
  /**
   * Assigned from the constructor argument at the start of init. It is typed Any, so code that
   * reads it must cast it.
   */
  @JvmField val appConfig: Any
  /**
   * Kept from the constructor argument so code holding the graph can reach the Hilt
   * application-context module.
   */
  @JvmField val contextFactory: ApplicationContextModule
  /**
   * Numbered provider fields, one per binding id. The number in each name is the id passed when
   * init fills the field, and the declaration order follows the order of assignment in init. Only
   * userPreferencesProvider, azureAuthProvider and idGovUaAuthProvider do not carry their id in
   * the name.
   */
  @JvmField val binding4Provider: Provider<*>
  @JvmField val binding7Provider: Provider<*>
  /**
   * Ids 12, 13, 14 and 15 are copied below into the authorisation, access-token, token-expiry and
   * access-token-use-case fields, so those names and these numbered fields are the same Provider
   * objects.
   */
  @JvmField val binding12Provider: Provider<*>
  @JvmField val binding13Provider: Provider<*>
  /**
   * Holds binding id 11, as assigned in init. authTokenSource reads it on every call and casts the
   * value to both UserPreferences and EncryptedPreferenceStore.
   */
  @JvmField val userPreferencesProvider: Provider<*>
  @JvmField val binding15Provider: Provider<*>
  @JvmField val binding14Provider: Provider<*>
  @JvmField val binding10Provider: Provider<*>
  /**
   * One of the six DelegateFactory fields, with those for ids 18, 1, 9, 6 and 3. Each is created
   * empty in init and gets its delegate through DelegateFactory.setDelegate further down in init.
   * A get() on it before that throws IllegalStateException.
   */
  @JvmField val binding5Provider: DelegateFactory<Any>
  @JvmField val binding21Provider: Provider<*>
  @JvmField val binding22Provider: Provider<*>
  @JvmField val binding23Provider: Provider<*>
  @JvmField val binding25Provider: Provider<*>
  @JvmField val binding31Provider: Provider<*>
  @JvmField val binding30Provider: Provider<*>
  @JvmField val binding29Provider: Provider<*>
  /**
   * Placeholder for id 18. Its delegate is attached first of the six, right after
   * binding64Provider is set up and before the placeholder for id 3 even exists.
   */
  @JvmField val binding18Provider: DelegateFactory<Any>
  @JvmField val binding33Provider: Provider<*>
  @JvmField val binding34Provider: Provider<*>
  @JvmField val binding32Provider: Provider<*>
  @JvmField val binding28Provider: Provider<*>
  @JvmField val binding35Provider: Provider<*>
  @JvmField val binding27Provider: Provider<*>
  /**
   * Placeholder for id 1. Its delegate is attached last of the six, after binding2Provider is
   * built and just before binding0Provider.
   */
  @JvmField val binding1Provider: DelegateFactory<Any>
  @JvmField val binding40Provider: Provider<*>
  @JvmField val binding41Provider: Provider<*>
  @JvmField val binding39Provider: Provider<*>
  @JvmField val binding44Provider: Provider<*>
  @JvmField val binding43Provider: Provider<*>
  @JvmField val binding42Provider: Provider<*>
  @JvmField val binding38Provider: Provider<*>
  @JvmField val binding37Provider: Provider<*>
  @JvmField val binding49Provider: Provider<*>
  @JvmField val binding48Provider: Provider<*>
  @JvmField val binding50Provider: Provider<*>
  @JvmField val binding47Provider: Provider<*>
  @JvmField val binding52Provider: Provider<*>
  @JvmField val binding55Provider: Provider<*>
  @JvmField val binding56Provider: Provider<*>
  @JvmField val binding54Provider: Provider<*>
  @JvmField val binding53Provider: Provider<*>
  @JvmField val binding51Provider: Provider<*>
  @JvmField val binding46Provider: Provider<*>
  @JvmField val binding45Provider: Provider<*>
  @JvmField val binding57Provider: Provider<*>
  @JvmField val binding58Provider: Provider<*>
  /**
   * Placeholder for id 9. Its delegate is attached before binding8Provider is built, which starts
   * the chain of attachments at the end of init.
   */
  @JvmField val binding9Provider: DelegateFactory<Any>
  @JvmField val binding59Provider: Provider<*>
  /**
   * Placeholder for id 6. Its delegate is attached right after binding8Provider is built and
   * before the delegate of id 5.
   */
  @JvmField val binding6Provider: DelegateFactory<Any>
  @JvmField val binding60Provider: Provider<*>
  @JvmField val binding62Provider: Provider<*>
  @JvmField val binding61Provider: Provider<*>
  @JvmField val binding36Provider: Provider<*>
  @JvmField val binding26Provider: Provider<*>
  @JvmField val binding24Provider: Provider<*>
  @JvmField val binding20Provider: Provider<*>
  @JvmField val binding63Provider: Provider<*>
  @JvmField val binding19Provider: Provider<*>
  @JvmField val binding64Provider: Provider<*>
  /**
   * Assigned only after binding18Provider has its delegate, as a plain DoubleCheck wrapper with no
   * placeholder.
   */
  @JvmField val binding17Provider: Provider<*>
  /**
   * The last placeholder created, for id 3. Ids 65 to 69 are set up between its creation and the
   * attachment of its delegate.
   */
  @JvmField val binding3Provider: DelegateFactory<Any>
  @JvmField val binding67Provider: Provider<*>
  @JvmField val binding66Provider: Provider<*>
  @JvmField val binding65Provider: Provider<*>
  @JvmField val binding68Provider: Provider<*>
  @JvmField val binding16Provider: Provider<*>
  @JvmField val binding69Provider: Provider<*>
  /**
   * A plain DoubleCheck field assigned between two setDelegate calls, once id 9's delegate is in
   * place.
   */
  @JvmField val binding8Provider: Provider<*>
  /**
   * A plain DoubleCheck field built after id 3's delegate is attached and before id 1's.
   * apiServiceProvider below is this same object.
   */
  @JvmField val binding2Provider: Provider<*>
  /**
   * Assigned last in the cycle block. Every numbered field after it is set without placeholders.
   */
  @JvmField val binding0Provider: Provider<*>
  @JvmField val binding73Provider: Provider<*>
  @JvmField val binding72Provider: Provider<*>
  @JvmField val binding74Provider: Provider<*>
  @JvmField val binding71Provider: Provider<*>
  @JvmField val binding70Provider: Provider<*>
  @JvmField val binding76Provider: Provider<*>
  @JvmField val binding77Provider: Provider<*>
  /**
   * Holds binding id 75, wrapped in DoubleCheck. authTokenSource casts its value to
   * AzureClientAuthAdapter.
   */
  @JvmField val azureAuthProvider: Provider<*>
  /**
   * Holds binding id 78, wrapped in DoubleCheck. authTokenSource casts its value to
   * DiiaIdAuthenticator.
   */
  @JvmField val idGovUaAuthProvider: Provider<*>
  @JvmField val binding80Provider: Provider<*>
  @JvmField val binding87Provider: Provider<*>
  @JvmField val binding86Provider: Provider<*>
  @JvmField val binding85Provider: Provider<*>
  @JvmField val binding84Provider: Provider<*>
  @JvmField val binding83Provider: Provider<*>
  @JvmField val binding82Provider: Provider<*>
  @JvmField val binding81Provider: Provider<*>
  @JvmField val binding88Provider: Provider<*>
  @JvmField val binding89Provider: Provider<*>
  @JvmField val binding90Provider: Provider<*>
  @JvmField val binding91Provider: Provider<*>
  /**
   * From here the numbered fields come in id ranges that alternate between DoubleCheck-wrapped
   * groups and GraphBindings.e groups. The split is stated with each group in init.
   */
  @JvmField val binding94Provider: Provider<*>
  @JvmField val binding97Provider: Provider<*>
  @JvmField val binding96Provider: Provider<*>
  @JvmField val binding95Provider: Provider<*>
  @JvmField val binding93Provider: Provider<*>
  @JvmField val binding92Provider: Provider<*>
  @JvmField val binding98Provider: Provider<*>
  @JvmField val binding99Provider: Provider<*>
  @JvmField val binding103Provider: Provider<*>
  @JvmField val binding102Provider: Provider<*>
  @JvmField val binding101Provider: Provider<*>
  @JvmField val binding100Provider: Provider<*>
  @JvmField val binding104Provider: Provider<*>
  @JvmField val binding105Provider: Provider<*>
  @JvmField val binding106Provider: Provider<*>
  @JvmField val binding111Provider: Provider<*>
  @JvmField val binding110Provider: Provider<*>
  @JvmField val binding109Provider: Provider<*>
  @JvmField val binding112Provider: Provider<*>
  @JvmField val binding108Provider: Provider<*>
  @JvmField val binding107Provider: Provider<*>
  @JvmField val binding117Provider: Provider<*>
  @JvmField val binding116Provider: Provider<*>
  @JvmField val binding115Provider: Provider<*>
  @JvmField val binding114Provider: Provider<*>
  @JvmField val binding113Provider: Provider<*>
  @JvmField val binding118Provider: Provider<*>
  @JvmField val binding119Provider: Provider<*>
  @JvmField val binding120Provider: Provider<*>
  @JvmField val binding121Provider: Provider<*>
  @JvmField val binding122Provider: Provider<*>
  @JvmField val binding123Provider: Provider<*>
  @JvmField val binding128Provider: Provider<*>
  @JvmField val binding127Provider: Provider<*>
  @JvmField val binding126Provider: Provider<*>
  @JvmField val binding125Provider: Provider<*>
  @JvmField val binding124Provider: Provider<*>
  @JvmField val binding129Provider: Provider<*>
  @JvmField val binding130Provider: Provider<*>
  @JvmField val binding131Provider: Provider<*>
  @JvmField val binding132Provider: Provider<*>
  @JvmField val binding136Provider: Provider<*>
  @JvmField val binding135Provider: Provider<*>
  @JvmField val binding134Provider: Provider<*>
  @JvmField val binding133Provider: Provider<*>
  @JvmField val binding137Provider: Provider<*>
  @JvmField val binding138Provider: Provider<*>
  @JvmField val binding139Provider: Provider<*>
  @JvmField val binding140Provider: Provider<*>
  @JvmField val binding146Provider: Provider<*>
  @JvmField val binding145Provider: Provider<*>
  @JvmField val binding144Provider: Provider<*>
  @JvmField val binding143Provider: Provider<*>
  @JvmField val binding147Provider: Provider<*>
  @JvmField val binding148Provider: Provider<*>
  @JvmField val binding142Provider: Provider<*>
  @JvmField val binding141Provider: Provider<*>
  @JvmField val binding149Provider: Provider<*>
  @JvmField val binding150Provider: Provider<*>
  @JvmField val binding151Provider: Provider<*>
  @JvmField val binding152Provider: Provider<*>
  @JvmField val binding153Provider: Provider<*>
  @JvmField val binding154Provider: Provider<*>
  @JvmField val binding155Provider: Provider<*>
  @JvmField val binding156Provider: Provider<*>
  @JvmField val binding157Provider: Provider<*>
  @JvmField val binding158Provider: Provider<*>
  @JvmField val binding159Provider: Provider<*>
  @JvmField val binding160Provider: Provider<*>
  @JvmField val binding161Provider: Provider<*>
  @JvmField val binding162Provider: Provider<*>
  @JvmField val binding163Provider: Provider<*>
  @JvmField val binding164Provider: Provider<*>
  @JvmField val binding165Provider: Provider<*>
  @JvmField val binding166Provider: Provider<*>
  @JvmField val binding167Provider: Provider<*>
  @JvmField val binding168Provider: Provider<*>
  @JvmField val binding169Provider: Provider<*>
  @JvmField val binding170Provider: Provider<*>
  @JvmField val binding171Provider: Provider<*>
  @JvmField val binding172Provider: Provider<*>
  @JvmField val binding173Provider: Provider<*>
  @JvmField val binding174Provider: Provider<*>
  @JvmField val binding175Provider: Provider<*>
  @JvmField val binding176Provider: Provider<*>
  @JvmField val binding177Provider: Provider<*>
  @JvmField val binding178Provider: Provider<*>
  @JvmField val binding179Provider: Provider<*>
  @JvmField val binding180Provider: Provider<*>
  @JvmField val binding181Provider: Provider<*>
  @JvmField val binding182Provider: Provider<*>
  @JvmField val binding183Provider: Provider<*>
  @JvmField val binding184Provider: Provider<*>
  @JvmField val binding185Provider: Provider<*>
  @JvmField val binding186Provider: Provider<*>
  @JvmField val binding187Provider: Provider<*>
  @JvmField val binding188Provider: Provider<*>
  @JvmField val binding189Provider: Provider<*>
  @JvmField val binding190Provider: Provider<*>
  @JvmField val binding191Provider: Provider<*>
  @JvmField val binding192Provider: Provider<*>
  @JvmField val binding193Provider: Provider<*>
  @JvmField val binding194Provider: Provider<*>
  @JvmField val binding195Provider: Provider<*>
  @JvmField val binding197Provider: Provider<*>
  @JvmField val binding196Provider: Provider<*>
  @JvmField val binding198Provider: Provider<*>
  @JvmField val binding199Provider: Provider<*>
  @JvmField val binding200Provider: Provider<*>
  @JvmField val binding201Provider: Provider<*>
  @JvmField val binding202Provider: Provider<*>
  @JvmField val binding203Provider: Provider<*>
  @JvmField val binding204Provider: Provider<*>
  @JvmField val binding210Provider: Provider<*>
  @JvmField val binding209Provider: Provider<*>
  @JvmField val binding208Provider: Provider<*>
  @JvmField val binding207Provider: Provider<*>
  @JvmField val binding206Provider: Provider<*>
  @JvmField val binding205Provider: Provider<*>
  @JvmField val binding211Provider: Provider<*>
  @JvmField val binding212Provider: Provider<*>
  @JvmField val binding213Provider: Provider<*>
  @JvmField val binding214Provider: Provider<*>
  @JvmField val binding215Provider: Provider<*>
  @JvmField val binding216Provider: Provider<*>
  @JvmField val binding217Provider: Provider<*>
  @JvmField val binding218Provider: Provider<*>
  @JvmField val binding219Provider: Provider<*>
  @JvmField val binding220Provider: Provider<*>
  @JvmField val binding221Provider: Provider<*>
  @JvmField val binding222Provider: Provider<*>
  @JvmField val binding223Provider: Provider<*>
  @JvmField val binding224Provider: Provider<*>
  @JvmField val binding225Provider: Provider<*>
  @JvmField val binding226Provider: Provider<*>
  @JvmField val binding227Provider: Provider<*>
  @JvmField val binding228Provider: Provider<*>
  @JvmField val binding229Provider: Provider<*>
  @JvmField val binding230Provider: Provider<*>
  @JvmField val binding231Provider: Provider<*>
  @JvmField val binding232Provider: Provider<*>
  @JvmField val binding233Provider: Provider<*>
  @JvmField val binding234Provider: Provider<*>
  @JvmField val binding235Provider: Provider<*>
  @JvmField val binding236Provider: Provider<*>
  @JvmField val binding237Provider: Provider<*>
  @JvmField val binding238Provider: Provider<*>
  @JvmField val binding242Provider: Provider<*>
  @JvmField val binding241Provider: Provider<*>
  @JvmField val binding240Provider: Provider<*>
  @JvmField val binding239Provider: Provider<*>
  @JvmField val binding243Provider: Provider<*>
  @JvmField val binding244Provider: Provider<*>
  @JvmField val binding245Provider: Provider<*>
  @JvmField val binding246Provider: Provider<*>
  @JvmField val binding247Provider: Provider<*>
  @JvmField val binding248Provider: Provider<*>
  @JvmField val binding249Provider: Provider<*>
  @JvmField val binding250Provider: Provider<*>
  @JvmField val binding251Provider: Provider<*>
  @JvmField val binding252Provider: Provider<*>
  @JvmField val binding253Provider: Provider<*>
  @JvmField val binding254Provider: Provider<*>
  @JvmField val binding255Provider: Provider<*>
  @JvmField val binding256Provider: Provider<*>
  @JvmField val binding257Provider: Provider<*>
  @JvmField val binding258Provider: Provider<*>
  @JvmField val binding259Provider: Provider<*>

  /**
   * The statements run in the order written, and that order matters. A placeholder has to be
   * assigned before anything reads its field. setDelegate must run exactly once per placeholder,
   * because DelegateFactory.setDelegate throws IllegalStateException when a delegate is already
   * set. Nothing in this block calls get() on any provider.
   */
  init {
    // The constructor arguments are stored first. The providers created below receive only
    // serviceGraph and an id.
    this.appConfig = appConfig
    this.contextFactory = contextFactory
    // First batch from GraphBindings.e, each called with the graph and the field's own id. What
    // each returned provider builds, and whether it reuses instances, is decided inside
    // GraphBindings, not here.
    binding4Provider = GraphBindings.e(serviceGraph, 4)
    binding7Provider = GraphBindings.e(serviceGraph, 7)
    binding12Provider = GraphBindings.e(serviceGraph, 12)
    binding13Provider = GraphBindings.e(serviceGraph, 13)
    // Id 11 goes into userPreferencesProvider, the one field in this batch whose name does not
    // carry its id.
    userPreferencesProvider = GraphBindings.e(serviceGraph, 11)
    binding15Provider = GraphBindings.e(serviceGraph, 15)
    binding14Provider = GraphBindings.e(serviceGraph, 14)
    binding10Provider = GraphBindings.e(serviceGraph, 10)
    // The first placeholder is created here, before ids 21 to 64 are set up. Its delegate, a
    // DoubleCheck over the SwitchingProvider for id 5, is attached only after those of ids 9 and
    // 6.
    binding5Provider = DelegateFactory<Any>()
    binding21Provider = GraphBindings.e(serviceGraph, 21)
    binding22Provider = GraphBindings.e(serviceGraph, 22)
    binding23Provider = GraphBindings.e(serviceGraph, 23)
    binding25Provider = GraphBindings.e(serviceGraph, 25)
    binding31Provider = GraphBindings.e(serviceGraph, 31)
    binding30Provider = GraphBindings.e(serviceGraph, 30)
    binding29Provider = GraphBindings.e(serviceGraph, 29)
    // Placeholder for id 18. Unlike the other five, its delegate is attached before the next
    // placeholder, for id 3, is created.
    binding18Provider = DelegateFactory<Any>()
    binding33Provider = GraphBindings.e(serviceGraph, 33)
    binding34Provider = GraphBindings.e(serviceGraph, 34)
    binding32Provider = GraphBindings.e(serviceGraph, 32)
    binding28Provider = GraphBindings.e(serviceGraph, 28)
    binding35Provider = GraphBindings.e(serviceGraph, 35)
    binding27Provider = GraphBindings.e(serviceGraph, 27)
    // Placeholder for id 1, created between the GraphBindings.e fields for ids 27 and 40. It stays
    // empty until almost the end of the cycle block.
    binding1Provider = DelegateFactory<Any>()
    binding40Provider = GraphBindings.e(serviceGraph, 40)
    binding41Provider = GraphBindings.e(serviceGraph, 41)
    binding39Provider = GraphBindings.e(serviceGraph, 39)
    binding44Provider = GraphBindings.e(serviceGraph, 44)
    binding43Provider = GraphBindings.e(serviceGraph, 43)
    binding42Provider = GraphBindings.e(serviceGraph, 42)
    binding38Provider = GraphBindings.e(serviceGraph, 38)
    binding37Provider = GraphBindings.e(serviceGraph, 37)
    binding49Provider = GraphBindings.e(serviceGraph, 49)
    binding48Provider = GraphBindings.e(serviceGraph, 48)
    binding50Provider = GraphBindings.e(serviceGraph, 50)
    binding47Provider = GraphBindings.e(serviceGraph, 47)
    binding52Provider = GraphBindings.e(serviceGraph, 52)
    binding55Provider = GraphBindings.e(serviceGraph, 55)
    binding56Provider = GraphBindings.e(serviceGraph, 56)
    binding54Provider = GraphBindings.e(serviceGraph, 54)
    binding53Provider = GraphBindings.e(serviceGraph, 53)
    binding51Provider = GraphBindings.e(serviceGraph, 51)
    binding46Provider = GraphBindings.e(serviceGraph, 46)
    binding45Provider = GraphBindings.e(serviceGraph, 45)
    binding57Provider = GraphBindings.e(serviceGraph, 57)
    binding58Provider = GraphBindings.e(serviceGraph, 58)
    // Placeholders for ids 9 and 6 are created one line apart. Id 9's delegate is attached first,
    // then id 8 is built, then id 6 is attached.
    binding9Provider = DelegateFactory<Any>()
    binding59Provider = GraphBindings.e(serviceGraph, 59)
    binding6Provider = DelegateFactory<Any>()
    binding60Provider = GraphBindings.e(serviceGraph, 60)
    binding62Provider = GraphBindings.e(serviceGraph, 62)
    binding61Provider = GraphBindings.e(serviceGraph, 61)
    binding36Provider = GraphBindings.e(serviceGraph, 36)
    binding26Provider = GraphBindings.e(serviceGraph, 26)
    binding24Provider = GraphBindings.e(serviceGraph, 24)
    binding20Provider = GraphBindings.e(serviceGraph, 20)
    binding63Provider = GraphBindings.e(serviceGraph, 63)
    binding19Provider = GraphBindings.e(serviceGraph, 19)
    binding64Provider = GraphBindings.e(serviceGraph, 64)
    // Attaches the delegate. From now on binding18Provider.get() forwards to this DoubleCheck,
    // which calls the SwitchingProvider for id 18 on the first get() and returns the stored result
    // on every later one. For example, two get() calls on binding18Provider return the same
    // object.
    DelegateFactory.setDelegate(binding18Provider, DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 18)))
    // Id 17 needs no placeholder and is wrapped directly, after id 18 can already answer.
    binding17Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 17))
    // Placeholder for id 3, created after id 18 is attached, so ids 65 to 69 are set up while id 3
    // is still empty.
    binding3Provider = DelegateFactory<Any>()
    binding67Provider = GraphBindings.e(serviceGraph, 67)
    binding66Provider = GraphBindings.e(serviceGraph, 66)
    binding65Provider = GraphBindings.e(serviceGraph, 65)
    binding68Provider = GraphBindings.e(serviceGraph, 68)
    binding16Provider = GraphBindings.e(serviceGraph, 16)
    binding69Provider = GraphBindings.e(serviceGraph, 69)
    // Delegates are attached in the order 9, 6, 5, 3 and 1, with the plain DoubleCheck fields for
    // ids 8, 2 and 0 built in between. Moving a setDelegate call above the creation of its
    // placeholder would pass a field that is not set yet. Repeating a call throws.
    DelegateFactory.setDelegate(binding9Provider, DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 9)))
    // Id 8 is wrapped directly once id 9's delegate is in place. repositoryProvider below copies
    // this field.
    binding8Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 8))
    DelegateFactory.setDelegate(binding6Provider, DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 6)))
    // Id 5 is attached after id 6 and before id 3. After this call, binding5ProviderOf hands out a
    // placeholder that forwards instead of throwing.
    DelegateFactory.setDelegate(binding5Provider, DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 5)))
    DelegateFactory.setDelegate(binding3Provider, DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 3)))
    // Id 2 is wrapped directly between the attachments of ids 3 and 1.
    binding2Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 2))
    DelegateFactory.setDelegate(binding1Provider, DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 1)))
    // Id 0 closes the cycle block. It is built only after all six placeholders have their
    // delegates.
    binding0Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 0))
    // From here up to id 97, every numbered field is a DoubleCheck over a SwitchingProvider, so
    // each of those ids yields one instance per field once it is first requested.
    binding73Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 73))
    binding72Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 72))
    binding74Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 74))
    binding71Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 71))
    binding70Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 70))
    binding76Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 76))
    binding77Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 77))
    // Id 75 is stored as azureAuthProvider. authTokenSource reads it on every call, and
    // DoubleCheck keeps that to one built instance.
    azureAuthProvider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 75))
    // Id 78 is stored as idGovUaAuthProvider, with the same single-instance caching as the Azure
    // provider.
    idGovUaAuthProvider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 78))
    // Id 80 is a DoubleCheck field like its neighbours, and nothing below copies it by name.
    binding80Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 80))
    DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 79))
    // Ids 81 to 87 are assigned in descending order. The named fields below copy 81 to 86 as the
    // settings, services, push-token and feature-flag providers.
    binding87Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 87))
    binding86Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 86))
    binding85Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 85))
    binding84Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 84))
    binding83Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 83))
    binding82Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 82))
    binding81Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 81))
    binding88Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 88))
    binding89Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 89))
    binding90Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 90))
    binding91Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 91))
    binding94Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 94))
    binding97Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 97))
    // Ids 92 to 118 come from GraphBindings.e again, apart from ids 94 and 97, which are wrapped
    // in DoubleCheck above.
    binding96Provider = GraphBindings.e(serviceGraph, 96)
    binding95Provider = GraphBindings.e(serviceGraph, 95)
    binding93Provider = GraphBindings.e(serviceGraph, 93)
    binding92Provider = GraphBindings.e(serviceGraph, 92)
    binding98Provider = GraphBindings.e(serviceGraph, 98)
    binding99Provider = GraphBindings.e(serviceGraph, 99)
    binding103Provider = GraphBindings.e(serviceGraph, 103)
    binding102Provider = GraphBindings.e(serviceGraph, 102)
    binding101Provider = GraphBindings.e(serviceGraph, 101)
    binding100Provider = GraphBindings.e(serviceGraph, 100)
    binding104Provider = GraphBindings.e(serviceGraph, 104)
    binding105Provider = GraphBindings.e(serviceGraph, 105)
    binding106Provider = GraphBindings.e(serviceGraph, 106)
    binding111Provider = GraphBindings.e(serviceGraph, 111)
    binding110Provider = GraphBindings.e(serviceGraph, 110)
    binding109Provider = GraphBindings.e(serviceGraph, 109)
    binding112Provider = GraphBindings.e(serviceGraph, 112)
    binding108Provider = GraphBindings.e(serviceGraph, 108)
    binding107Provider = GraphBindings.e(serviceGraph, 107)
    binding117Provider = GraphBindings.e(serviceGraph, 117)
    binding116Provider = GraphBindings.e(serviceGraph, 116)
    binding115Provider = GraphBindings.e(serviceGraph, 115)
    binding114Provider = GraphBindings.e(serviceGraph, 114)
    binding113Provider = GraphBindings.e(serviceGraph, 113)
    binding118Provider = GraphBindings.e(serviceGraph, 118)
    // DoubleCheck group for ids 119 to 140, plus ids 145 and 146, which are listed at its end.
    binding119Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 119))
    binding120Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 120))
    binding121Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 121))
    binding122Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 122))
    binding123Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 123))
    binding128Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 128))
    binding127Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 127))
    binding126Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 126))
    binding125Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 125))
    binding124Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 124))
    binding129Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 129))
    binding130Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 130))
    binding131Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 131))
    binding132Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 132))
    binding136Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 136))
    binding135Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 135))
    binding134Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 134))
    binding133Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 133))
    binding137Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 137))
    binding138Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 138))
    binding139Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 139))
    binding140Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 140))
    binding146Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 146))
    binding145Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 145))
    // GraphBindings.e group for ids 141 to 167, apart from ids 145 and 146.
    binding144Provider = GraphBindings.e(serviceGraph, 144)
    binding143Provider = GraphBindings.e(serviceGraph, 143)
    binding147Provider = GraphBindings.e(serviceGraph, 147)
    binding148Provider = GraphBindings.e(serviceGraph, 148)
    binding142Provider = GraphBindings.e(serviceGraph, 142)
    binding141Provider = GraphBindings.e(serviceGraph, 141)
    binding149Provider = GraphBindings.e(serviceGraph, 149)
    binding150Provider = GraphBindings.e(serviceGraph, 150)
    binding151Provider = GraphBindings.e(serviceGraph, 151)
    binding152Provider = GraphBindings.e(serviceGraph, 152)
    binding153Provider = GraphBindings.e(serviceGraph, 153)
    binding154Provider = GraphBindings.e(serviceGraph, 154)
    binding155Provider = GraphBindings.e(serviceGraph, 155)
    binding156Provider = GraphBindings.e(serviceGraph, 156)
    binding157Provider = GraphBindings.e(serviceGraph, 157)
    binding158Provider = GraphBindings.e(serviceGraph, 158)
    binding159Provider = GraphBindings.e(serviceGraph, 159)
    binding160Provider = GraphBindings.e(serviceGraph, 160)
    binding161Provider = GraphBindings.e(serviceGraph, 161)
    binding162Provider = GraphBindings.e(serviceGraph, 162)
    binding163Provider = GraphBindings.e(serviceGraph, 163)
    binding164Provider = GraphBindings.e(serviceGraph, 164)
    binding165Provider = GraphBindings.e(serviceGraph, 165)
    binding166Provider = GraphBindings.e(serviceGraph, 166)
    binding167Provider = GraphBindings.e(serviceGraph, 167)
    // DoubleCheck group for ids 168 to 193.
    binding168Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 168))
    binding169Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 169))
    binding170Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 170))
    binding171Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 171))
    binding172Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 172))
    binding173Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 173))
    binding174Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 174))
    binding175Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 175))
    binding176Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 176))
    binding177Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 177))
    binding178Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 178))
    binding179Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 179))
    binding180Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 180))
    binding181Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 181))
    binding182Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 182))
    binding183Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 183))
    binding184Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 184))
    binding185Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 185))
    binding186Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 186))
    binding187Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 187))
    binding188Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 188))
    binding189Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 189))
    binding190Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 190))
    binding191Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 191))
    binding192Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 192))
    binding193Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 193))
    // GraphBindings.e group for ids 194 to 217. The named fields below copy ids 194 to 209 from
    // it.
    binding194Provider = GraphBindings.e(serviceGraph, 194)
    binding195Provider = GraphBindings.e(serviceGraph, 195)
    binding197Provider = GraphBindings.e(serviceGraph, 197)
    binding196Provider = GraphBindings.e(serviceGraph, 196)
    binding198Provider = GraphBindings.e(serviceGraph, 198)
    binding199Provider = GraphBindings.e(serviceGraph, 199)
    binding200Provider = GraphBindings.e(serviceGraph, 200)
    binding201Provider = GraphBindings.e(serviceGraph, 201)
    binding202Provider = GraphBindings.e(serviceGraph, 202)
    binding203Provider = GraphBindings.e(serviceGraph, 203)
    binding204Provider = GraphBindings.e(serviceGraph, 204)
    binding210Provider = GraphBindings.e(serviceGraph, 210)
    binding209Provider = GraphBindings.e(serviceGraph, 209)
    binding208Provider = GraphBindings.e(serviceGraph, 208)
    binding207Provider = GraphBindings.e(serviceGraph, 207)
    binding206Provider = GraphBindings.e(serviceGraph, 206)
    binding205Provider = GraphBindings.e(serviceGraph, 205)
    binding211Provider = GraphBindings.e(serviceGraph, 211)
    binding212Provider = GraphBindings.e(serviceGraph, 212)
    binding213Provider = GraphBindings.e(serviceGraph, 213)
    binding214Provider = GraphBindings.e(serviceGraph, 214)
    binding215Provider = GraphBindings.e(serviceGraph, 215)
    binding216Provider = GraphBindings.e(serviceGraph, 216)
    binding217Provider = GraphBindings.e(serviceGraph, 217)
    // DoubleCheck group for ids 218 to 243. It includes id 219 (search flag holder), id 232
    // (database) and id 238 (tracker), which are exposed by name below.
    binding218Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 218))
    binding219Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 219))
    binding220Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 220))
    binding221Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 221))
    binding222Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 222))
    binding223Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 223))
    binding224Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 224))
    binding225Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 225))
    binding226Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 226))
    binding227Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 227))
    binding228Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 228))
    binding229Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 229))
    binding230Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 230))
    binding231Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 231))
    binding232Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 232))
    binding233Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 233))
    binding234Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 234))
    binding235Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 235))
    binding236Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 236))
    binding237Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 237))
    binding238Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 238))
    binding242Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 242))
    binding241Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 241))
    binding240Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 240))
    binding239Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 239))
    binding243Provider = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, 243))
    // Last GraphBindings.e group, ids 244 to 259. Ids 244, 246, 250 and 251 are exposed by name
    // below.
    binding244Provider = GraphBindings.e(serviceGraph, 244)
    binding245Provider = GraphBindings.e(serviceGraph, 245)
    binding246Provider = GraphBindings.e(serviceGraph, 246)
    binding247Provider = GraphBindings.e(serviceGraph, 247)
    binding248Provider = GraphBindings.e(serviceGraph, 248)
    binding249Provider = GraphBindings.e(serviceGraph, 249)
    binding250Provider = GraphBindings.e(serviceGraph, 250)
    binding251Provider = GraphBindings.e(serviceGraph, 251)
    binding252Provider = GraphBindings.e(serviceGraph, 252)
    binding253Provider = GraphBindings.e(serviceGraph, 253)
    binding254Provider = GraphBindings.e(serviceGraph, 254)
    binding255Provider = GraphBindings.e(serviceGraph, 255)
    binding256Provider = GraphBindings.e(serviceGraph, 256)
    binding257Provider = GraphBindings.e(serviceGraph, 257)
    binding258Provider = GraphBindings.e(serviceGraph, 258)
    binding259Provider = GraphBindings.e(serviceGraph, 259)
  }

  /**
   * The providers callers reach by name (the injectors, the view-model component, the app). Each is
   * one of the numbered providers above; GraphBindings says what each id builds.
   */
  @JvmField val userPreferences: Provider<*> = userPreferencesProvider
  /**
   * These initializers run after init, because Kotlin runs property initializers and init blocks
   * in declaration order, so every numbered field they copy is already assigned. A copied field is
   * the same Provider object as its numbered one. apiServiceProvider and binding2Provider both
   * read one DoubleCheck and hand out one shared instance.
   */
  @JvmField val apiServiceProvider: Provider<*> = binding2Provider
  /**
   * Copies id 8, a DoubleCheck field built only after id 9's delegate was attached.
   */
  @JvmField val repositoryProvider: Provider<*> = binding8Provider
  /**
   * Ids 12, 13 and 14 come from GraphBindings.e, so whether repeated get() calls share an instance
   * is decided there.
   */
  @JvmField val isUserAuthorisedUseCaseProvider: Provider<*> = binding12Provider
  @JvmField val getAccessTokenProvider: Provider<*> = binding13Provider
  @JvmField val isAccessTokenExpiredProvider: Provider<*> = binding14Provider
  /**
   * Ids 16 and 19 both come from GraphBindings.e. They were assigned in init while placeholders
   * for ids 3 and 9 were still empty.
   */
  @JvmField val setCurrentLocaleUseCaseProvider: Provider<*> = binding16Provider
  @JvmField val loadInitialSettingsUseCaseProvider: Provider<*> = binding19Provider
  /**
   * The application scope (id 70) and the logger (id 71) are DoubleCheck fields, so each gives one
   * instance per graph. The companion's getInterceptors returns this logger field as well.
   */
  @JvmField val applicationScopeProvider: Provider<*> = binding70Provider
  @JvmField val appLoggerProvider: Provider<*> = binding71Provider
  /**
   * Id 77 is a DoubleCheck field.
   */
  @JvmField val getCurrentLocaleUseCaseProvider: Provider<*> = binding77Provider
  /**
   * Ids 194 to 209 are copied in id order, one field per id, from the GraphBindings.e group.
   */
  @JvmField val getDocumentProvider: Provider<*> = binding194Provider
  @JvmField val downloadFileProvider: Provider<*> = binding195Provider
  @JvmField val getKeysProvider: Provider<*> = binding196Provider
  @JvmField val signingRepositoryHolderProvider: Provider<*> = binding197Provider
  @JvmField val reportRepositoryHolderProvider: Provider<*> = binding198Provider
  @JvmField val initSigningProvider: Provider<*> = binding199Provider
  @JvmField val confirmSigningProvider: Provider<*> = binding200Provider
  @JvmField val notifySupportProvider: Provider<*> = binding201Provider
  @JvmField val rejectProvider: Provider<*> = binding202Provider
  @JvmField val isPolicyAgreementAcceptedProvider: Provider<*> = binding203Provider
  @JvmField val acceptPolicyAgreementProvider: Provider<*> = binding204Provider
  @JvmField val filterParamsProvider: Provider<*> = binding205Provider
  @JvmField val getDocumentsPagedProvider: Provider<*> = binding206Provider
  @JvmField val filterRepositoryHolderProvider: Provider<*> = binding207Provider
  @JvmField val documentRepositoryHolderProvider: Provider<*> = binding208Provider
  @JvmField val getFilterParamsProvider: Provider<*> = binding209Provider
  /**
   * Unlike the fields around it, id 219 is a DoubleCheck field, so every caller of this provider
   * gets the same object.
   */
  @JvmField val searchFlagHolderProvider: Provider<*> = binding219Provider
  /**
   * Makes a new DoubleCheck over the SwitchingProvider for SIGN_DOC_REPOSITORY instead of copying
   * a numbered field. The cached instance lives in this wrapper, so callers share it only by
   * reading this field, and a second wrapper for the same id would build a second instance.
   */
  @JvmField val signDocRepositoryProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, SIGN_DOC_REPOSITORY))
  /**
   * Ids 81 to 86 are DoubleCheck fields, copied one to one in id order.
   */
  @JvmField val settingsRepositoryProvider: Provider<*> = binding81Provider
  @JvmField val loadServicesUseCaseProvider: Provider<*> = binding82Provider
  @JvmField val getPushTokenProvider: Provider<*> = binding83Provider
  @JvmField val savePushTokenProvider: Provider<*> = binding84Provider
  @JvmField val featureFlagsSourceProvider: Provider<*> = binding85Provider
  @JvmField val sendPushTokenToServerProvider: Provider<*> = binding86Provider
  /**
   * Id 15 comes from GraphBindings.e.
   */
  @JvmField val accessTokenUseCaseProvider: Provider<*> = binding15Provider
  /**
   * Ids 244, 246 and 250 come from the last GraphBindings.e group.
   */
  @JvmField val clearAllNewsProvider: Provider<*> = binding244Provider
  @JvmField val signOutUseCaseProvider: Provider<*> = binding246Provider
  @JvmField val isNetworkAvailableUseCaseProvider: Provider<*> = binding250Provider
  /** The API clients' "sign in again" events (ApiModule.observeAuthorizationEvents). */
  @Suppress("UNCHECKED_CAST")
  @JvmField val loginStateProvider: Provider<SharedFlow<Unit>> = binding251Provider as Provider<SharedFlow<Unit>>
  /**
   * Id 232 is a DoubleCheck field, so all readers of this provider get one instance.
   */
  @JvmField val elsaniaDatabaseProvider: Provider<*> = binding232Provider
  /**
   * A new DoubleCheck for ELSANIA_REPOSITORY, cached per wrapper as with
   * signDocRepositoryProvider.
   */
  @JvmField val elsaniaRepositoryProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, ELSANIA_REPOSITORY))
  /** The analytics manager (id 238) as the view models' TrackerApi. */
  @JvmField val trackerApiProvider: Provider<*> = binding238Provider
  /**
   * From here on, most fields call GraphBindings.e with a named id constant instead of copying a
   * numbered field. Each of these providers is created here and is not reachable through any
   * numbered field.
   */
  @JvmField val loadNewsProvider: Provider<*> = GraphBindings.e(serviceGraph, LOAD_NEWS)
  /**
   * Where a field's name and its constant differ, as here with GET_FIRST_NEWS, the constant
   * decides what the provider builds.
   */
  @JvmField val loadHomeNewsProvider: Provider<*> = GraphBindings.e(serviceGraph, GET_FIRST_NEWS)
  @JvmField val loadNewsImageProvider: Provider<*> = GraphBindings.e(serviceGraph, LOAD_NEWS_IMAGE)
  /**
   * The paged news provider is built from GET_NEWS.
   */
  @JvmField val loadNewsPageProvider: Provider<*> = GraphBindings.e(serviceGraph, GET_NEWS)
  @JvmField val loadNewsItemProvider: Provider<*> = GraphBindings.e(serviceGraph, LOAD_NEWS_ITEM)
  @JvmField val loadHtmlContentProvider: Provider<*> = GraphBindings.e(serviceGraph, LOAD_HTML_CONTENT)
  @JvmField val filterAvailableServicesUseCaseProvider: Provider<*> = GraphBindings.e(serviceGraph, FILTER_AVAILABLE_SERVICES)
  @JvmField val availableServicesUseCaseProvider: Provider<*> = GraphBindings.e(serviceGraph, AVAILABLE_SERVICES)
  /**
   * Each DoubleCheck field in this part, starting with IT_SERVICE_REPOSITORY, is the only holder
   * of its cached instance.
   */
  @JvmField val itServiceRepositoryProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, IT_SERVICE_REPOSITORY))
  @JvmField val getUserInfoUseCaseProvider: Provider<*> = GraphBindings.e(serviceGraph, GET_USER_INFO)
  @JvmField val requestsListUseCaseProvider: Provider<*> = GraphBindings.e(serviceGraph, IT_REQUESTS_LIST)
  @JvmField val getRequestUseCaseProvider: Provider<*> = GraphBindings.e(serviceGraph, IT_GET_REQUEST)
  @JvmField val revokeRequestUseCaseProvider: Provider<*> = GraphBindings.e(serviceGraph, IT_REVOKE_REQUEST)
  @JvmField val evaluateRequestUseCaseProvider: Provider<*> = GraphBindings.e(serviceGraph, IT_EVALUATE_REQUEST)
  @JvmField val tasksListUseCaseProvider: Provider<*> = GraphBindings.e(serviceGraph, IT_TASKS_LIST)
  /**
   * These two fields are built from IT_SEARCH_TASKS and IT_SEARCH_ADDRESS respectively.
   */
  @JvmField val itServiceUseCaseDependenciesProvider: Provider<*> = GraphBindings.e(serviceGraph, IT_SEARCH_TASKS)
  @JvmField val itServiceDepsProvider: Provider<*> = GraphBindings.e(serviceGraph, IT_SEARCH_ADDRESS)
  @JvmField val createRequestUseCaseProvider: Provider<*> = GraphBindings.e(serviceGraph, IT_CREATE_REQUEST)
  @JvmField val getTaskUseCaseProvider: Provider<*> = GraphBindings.e(serviceGraph, IT_GET_TASK)
  @JvmField val setTaskStatusUseCaseProvider: Provider<*> = GraphBindings.e(serviceGraph, IT_SET_TASK_STATUS)
  @JvmField val getReasonsByCodeUseCaseProvider: Provider<*> = GraphBindings.e(serviceGraph, IT_QR_REASONS)
  /**
   * The IT_SERVICE_USE_CASES provider is separate from the individual IT use-case providers above
   * it.
   */
  @JvmField val itServiceUseCasesProvider: Provider<*> = GraphBindings.e(serviceGraph, IT_SERVICE_USE_CASES)
  /**
   * Insurance and references repositories are wrapped in DoubleCheck here, one instance per field.
   */
  @JvmField val insuranceRepositoryProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, INSURANCE_REPOSITORY))
  @JvmField val referencesRepositoryProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, REFERENCES_REPOSITORY))
  /**
   * The reference holder fields take their ids from REFERENCE_* constants. For example,
   * editReferenceFormHolderProvider is built from REFERENCE_USER_INFO_HOLDER.
   */
  @JvmField val referenceListHolderProvider: Provider<*> = GraphBindings.e(serviceGraph, REFERENCE_LIST_HOLDER)
  @JvmField val referenceTypesHolderProvider: Provider<*> = GraphBindings.e(serviceGraph, REFERENCE_TYPES_HOLDER)
  @JvmField val getReferenceUseCaseProvider: Provider<*> = GraphBindings.e(serviceGraph, GET_REFERENCE)
  @JvmField val editReferenceFormHolderProvider: Provider<*> = GraphBindings.e(serviceGraph, REFERENCE_USER_INFO_HOLDER)
  @JvmField val editReferenceDraftHolderProvider: Provider<*> = GraphBindings.e(serviceGraph, REFERENCE_POSITIONS_HOLDER)
  @JvmField val editReferenceOptionsHolderProvider: Provider<*> = GraphBindings.e(serviceGraph, REFERENCE_RECEIVE_TYPES_HOLDER)
  @JvmField val editReferenceSourceHolderProvider: Provider<*> = GraphBindings.e(serviceGraph, REFERENCE_CREATE_HOLDER)
  @JvmField val editReferenceSaveHolderProvider: Provider<*> = GraphBindings.e(serviceGraph, REFERENCE_UPDATE_HOLDER)
  @JvmField val sendReferenceToReviewUseCaseProvider: Provider<*> = GraphBindings.e(serviceGraph, SEND_REFERENCE_TO_REVIEW)
  /**
   * The details and actions holders are built from REFERENCE_DOWNLOAD_HOLDER and
   * REFERENCE_DELETE_HOLDER.
   */
  @JvmField val referenceDetailsHolderProvider: Provider<*> = GraphBindings.e(serviceGraph, REFERENCE_DOWNLOAD_HOLDER)
  @JvmField val referenceActionsHolderProvider: Provider<*> = GraphBindings.e(serviceGraph, REFERENCE_DELETE_HOLDER)
  @JvmField val orderEReferenceUseCaseProvider: Provider<*> = GraphBindings.e(serviceGraph, ORDER_E_REFERENCE)
  /**
   * The document holder is built from REFERENCE_E_ERROR_HOLDER.
   */
  @JvmField val referenceDocumentHolderProvider: Provider<*> = GraphBindings.e(serviceGraph, REFERENCE_E_ERROR_HOLDER)
  /**
   * Vacation and payslips repositories are wrapped in DoubleCheck here.
   */
  @JvmField val vacationRepositoryProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, VACATION_REPOSITORY))
  @JvmField val payslipsRepositoryProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, PAYSLIPS_REPOSITORY))
  /**
   * The schedule repositories come from GraphBindings.e with one constant each.
   */
  @JvmField val userInfoRepoProvider: Provider<*> = GraphBindings.e(serviceGraph, SCHEDULE_USER_INFO_REPO)
  @JvmField val managerMonthSchedulesRepoProvider: Provider<*> = GraphBindings.e(serviceGraph, MANAGER_MONTH_SCHEDULES_REPO)
  @JvmField val departmentListRepoProvider: Provider<*> = GraphBindings.e(serviceGraph, SCHEDULE_DEPARTMENT_LIST_REPO)
  @JvmField val monthScheduleByFilterRepoProvider: Provider<*> = GraphBindings.e(serviceGraph, SCHEDULE_MONTH_BY_FILTER_REPO)
  @JvmField val scheduleAcceptRejectRepoProvider: Provider<*> = GraphBindings.e(serviceGraph, SCHEDULE_ACCEPT_REJECT_REPO)
  @JvmField val monthScheduleApproveAllRepoProvider: Provider<*> = GraphBindings.e(serviceGraph, SCHEDULE_APPROVE_ALL_REPO)
  @JvmField val scheduleUpdateRepoProvider: Provider<*> = GraphBindings.e(serviceGraph, SCHEDULE_UPDATE_REPO)
  @JvmField val colleaguesDepartmentTreeRepoProvider: Provider<*> = GraphBindings.e(serviceGraph, SCHEDULE_COLLEAGUES_DEPARTMENT_TREE_REPO)
  /**
   * USER_REPOSITORY is wrapped in DoubleCheck. The logger fields below each get their own
   * GraphBindings.e call.
   */
  @JvmField val userRepositoryProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, USER_REPOSITORY))
  @JvmField val userRepositoryLoggerObserverProvider: Provider<*> = GraphBindings.e(serviceGraph, USER_REPOSITORY_LOGGER_OBSERVER)
  @JvmField val isUserLoggedInUseCaseProvider: Provider<*> = GraphBindings.e(serviceGraph, IS_USER_LOGGED_IN)
  @JvmField val userRepositoryLoggerUpdateProvider: Provider<*> = GraphBindings.e(serviceGraph, USER_REPOSITORY_LOGGER_UPDATE)
  /**
   * The writer through load fields each use a distinct *_EDIT constant, so each is a separate
   * provider.
   */
  @JvmField val userRepositoryLoggerWriterProvider: Provider<*> = GraphBindings.e(serviceGraph, USER_REPOSITORY_LOGGER_WRITER_EDIT)
  @JvmField val userRepositoryLoggerReaderProvider: Provider<*> = GraphBindings.e(serviceGraph, USER_REPOSITORY_LOGGER_READER_EDIT)
  @JvmField val userRepositoryLoggerSaveProvider: Provider<*> = GraphBindings.e(serviceGraph, USER_REPOSITORY_LOGGER_SAVE_EDIT)
  @JvmField val userRepositoryLoggerSyncProvider: Provider<*> = GraphBindings.e(serviceGraph, USER_REPOSITORY_LOGGER_SYNC_EDIT)
  @JvmField val userRepositoryLoggerRefreshProvider: Provider<*> = GraphBindings.e(serviceGraph, USER_REPOSITORY_LOGGER_REFRESH_EDIT)
  @JvmField val userRepositoryLoggerCheckProvider: Provider<*> = GraphBindings.e(serviceGraph, USER_REPOSITORY_LOGGER_CHECK_EDIT)
  @JvmField val userRepositoryLoggerPairProvider: Provider<*> = GraphBindings.e(serviceGraph, USER_REPOSITORY_LOGGER_PAIR_EDIT)
  @JvmField val userRepositoryLoggerLoadProvider: Provider<*> = GraphBindings.e(serviceGraph, USER_REPOSITORY_LOGGER_LOAD_EDIT)
  /**
   * CSI and auth-remote repositories are wrapped in DoubleCheck here.
   */
  @JvmField val csiRepositoryProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, CSI_REPOSITORY))
  @JvmField val authRemoteProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, AUTH_REMOTE))
  @JvmField val isIdGovUAActiveUseCaseProvider: Provider<*> = GraphBindings.e(serviceGraph, IS_ID_GOV_UA_ACTIVE)
  /**
   * This field is built from the GET_FAQ id.
   */
  @JvmField val loadUserPersonalDataUseCaseProvider: Provider<*> = GraphBindings.e(serviceGraph, GET_FAQ)
  @JvmField val getAppVersionNameUseCaseProvider: Provider<*> = GraphBindings.e(serviceGraph, GET_APP_VERSION_NAME)
  /**
   * SURVEYS_REPOSITORY is wrapped in DoubleCheck. The survey holders below come from
   * GET_WIDGET_SURVEY, GET_SURVEY, SAVE_SURVEY_SUBMITTED and GET_SURVEYS.
   */
  @JvmField val surveysRepositoryProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(serviceGraph, SURVEYS_REPOSITORY))
  @JvmField val getWidgetUseCaseProvider: Provider<*> = GraphBindings.e(serviceGraph, GET_WIDGET_SURVEY)
  @JvmField val surveyRepositoryHolderProvider: Provider<*> = GraphBindings.e(serviceGraph, GET_SURVEY)
  @JvmField val surveyAnswerRepositoryHolderProvider: Provider<*> = GraphBindings.e(serviceGraph, SAVE_SURVEY_SUBMITTED)
  @JvmField val surveyListRepositoryHolderProvider: Provider<*> = GraphBindings.e(serviceGraph, GET_SURVEYS)

  // Picks the auth source for the method stored in preferences; Azure e-mail when none is stored.
  fun authTokenSource(): AuthTokenSource {
    // Both auth providers are asked for an instance on every call, though only one is returned.
    // Being DoubleCheck fields, the first call builds each once and later calls reuse it. The
    // casts throw ClassCastException if ids 75 or 78 build other types.
    val azureAuth = azureAuthProvider.get() as AzureClientAuthAdapter
    val idGovUAAuth = idGovUaAuthProvider.get() as DiiaIdAuthenticator
    // The value from id 11 must be both a UserPreferences and an EncryptedPreferenceStore, or one
    // of these casts throws ClassCastException.
    val userPreferences = userPreferencesProvider.get() as UserPreferences
    // A missing "auth_method" entry gives null, which the next line maps to AZURE_EMAIL.
    val storedMethod = (userPreferences as EncryptedPreferenceStore).getString("auth_method")
    // AuthMethod.valueOf matches the exact constant name, case-sensitively, and throws
    // IllegalArgumentException otherwise. A stored "ID_GOV_UA" returns idGovUAAuth, null becomes
    // "AZURE_EMAIL" and returns azureAuth, and "id_gov_ua" throws. Because this when is an
    // expression with no else, adding an AuthMethod constant stops compilation until it gets a
    // branch.
    return when (AuthMethod.valueOf(storedMethod ?: "AZURE_EMAIL")) {
      // Phone and e-mail sign-in both return the one Azure adapter instance, and the return value
      // does not carry which of the two was stored.
      AuthMethod.AZURE_PHONE, AuthMethod.AZURE_EMAIL -> azureAuth
      // The Diia-based authenticator is returned only for the ID_GOV_UA constant.
      AuthMethod.ID_GOV_UA -> idGovUAAuth
    }
  }

  /**
   * Static accessors on the companion let JVM callers read providers from a graph they already
   * hold.
   */
  companion object {
    /**
     * Returns the DelegateFactory itself, not its delegate. Once the constructor has returned, id
     * 5's delegate is attached, so a get() on the result forwards to the DoubleCheck for id 5
     * instead of throwing.
     */
    @JvmStatic
    fun binding5ProviderOf(graph: ServiceGraph): DelegateFactory<Any> {
      return graph.binding5Provider
    }

    /** The app logger's provider, as the view-model bindings ask for it. */
    @JvmStatic
    fun getInterceptors(graph: ServiceGraph): Provider<*> = graph.appLoggerProvider
  }
}
