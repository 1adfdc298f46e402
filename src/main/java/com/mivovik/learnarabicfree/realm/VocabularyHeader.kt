/*
 * Defines a Realm-persisted record that stores one header string for each language suffix, plus
 * one image string. Every column is marked required, so Realm keeps them all as non-null strings.
 * The init block gives each property an empty-string value, so a newly constructed object is
 * already valid to save. No code here reads the fields or chooses among them.
 */
package com.mivovik.learnarabicfree.realm

import io.realm.RealmObject
import io.realm.annotations.Required

/**
 * The class is open and has only the implicit no-argument constructor, which Realm needs so it can
 * create its own managed subclass of the model.
 */
open class VocabularyHeader : RealmObject() {

    @Required
    var headVocAf: String
    @Required
    var headVocAr: String
    @Required
    var headVocAz: String
    @Required
    var headVocBe: String
    @Required
    var headVocBg: String
    @Required
    var headVocCs: String
    @Required
    var headVocDa: String
    @Required
    var headVocDe: String
    @Required
    var headVocEl: String
    @Required
    var headVocEn: String
    @Required
    var headVocEs: String
    @Required
    var headVocEt: String
    @Required
    var headVocFa: String
    @Required
    var headVocFi: String
    @Required
    var headVocFil: String
    @Required
    var headVocFr: String
    @Required
    var headVocHe: String
    @Required
    var headVocHi: String
    @Required
    var headVocHr: String
    @Required
    var headVocHu: String
    @Required
    var headVocHy: String
    @Required
    var headVocId: String
    @Required
    var headVocIs: String
    @Required
    var headVocIt: String
    @Required
    var headVocJa: String
    @Required
    var headVocKa: String
    @Required
    var headVocKk: String
    @Required
    var headVocKm: String
    @Required
    var headVocKo: String
    @Required
    var headVocLt: String
    @Required
    var headVocLv: String
    @Required
    var headVocMs: String
    @Required
    var headVocNb: String
    @Required
    var headVocNl: String
    @Required
    var headVocPl: String
    @Required
    var headVocPt: String
    @Required
    var headVocRo: String
    @Required
    var headVocRu: String
    @Required
    var headVocSk: String
    @Required
    var headVocSl: String
    @Required
    var headVocSr: String
    @Required
    var headVocSv: String
    @Required
    var headVocTh: String
    @Required
    var headVocTr: String
    @Required
    var headVocUk: String
    @Required
    var headVocVi: String
    @Required
    var headVocYua: String
    @Required
    var headVocZh: String
    /**
     * Holds the header image value as a plain string. If no image is set, it is stored as an empty
     * string, never as null.
     */
    @Required
    var vocHeaderImage: String

    /**
     * The properties above have no initializers where they are declared, so Kotlin needs this
     * block to assign every one before construction finishes. Removing any line here stops the
     * class from compiling. The assignments follow a different order from the declarations, but
     * that has no effect, because each field gets the same empty default.
     */
    init {
        vocHeaderImage = ""
        headVocEn = ""
        headVocAf = ""
        headVocAr = ""
        headVocHy = ""
        headVocAz = ""
        headVocBe = ""
        headVocBg = ""
        headVocYua = ""
        headVocZh = ""
        headVocHr = ""
        headVocCs = ""
        headVocDa = ""
        headVocNl = ""
        headVocEt = ""
        headVocFil = ""
        headVocFi = ""
        headVocFr = ""
        headVocDe = ""
        headVocKa = ""
        headVocEl = ""
        headVocHe = ""
        headVocHi = ""
        headVocHu = ""
        headVocIs = ""
        headVocId = ""
        headVocIt = ""
        headVocJa = ""
        headVocKk = ""
        headVocKm = ""
        headVocKo = ""
        headVocLv = ""
        headVocLt = ""
        headVocMs = ""
        headVocNb = ""
        headVocFa = ""
        headVocPl = ""
        headVocPt = ""
        headVocRo = ""
        headVocRu = ""
        headVocSr = ""
        headVocSk = ""
        headVocSl = ""
        headVocEs = ""
        headVocSv = ""
        headVocTh = ""
        headVocTr = ""
        headVocUk = ""
        headVocVi = ""
    }

}
