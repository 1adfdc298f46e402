/* Stand-in for Realm's RealmObject (see Realm.java). */
package io.realm;

public abstract class RealmObject {
}
