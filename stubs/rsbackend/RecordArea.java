/*
 * Part of the backend stand-in (see Backend): insurance record, pension, retiree and medical accounts, medical visits.
 */
package rsbackend;

class RecordArea {

    RecordArea(Backend b) {
    }
}
