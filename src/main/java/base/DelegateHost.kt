package base

import androidx.appcompat.app.AppCompatActivity

/**
 * The base activity of the scanned-document sending screen (declared nowhere; written from its one
 * caller, SendingDocActivity, which uses only AppCompatActivity's own members through it).
 */
open class DelegateHost : AppCompatActivity()
