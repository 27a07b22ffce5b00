/*
 * Part of the backend stand-in (see Backend): social-security cards, their making and mailing, pension-transfer progress.
 */
package rsbackend;

class CardArea {

    CardArea(Backend b) {
    }
}
