/* A Realm-persisted phrase of the phrasebook. */
package com.mivovik.learnarabicfree.realm

import io.realm.RealmObject

open class Phrasebook : RealmObject() {
    var category: String = ""
    var arabic: String = ""
    var english: String = ""
    var soundFile: String = ""
    var favorite: Boolean = false
}
