/*
 * Part of the backend stand-in (see Backend): catalogues, personal data, off-site settlement, policies and questions, messages.
 */
package rsbackend;

class MoreArea {

    MoreArea(Backend b) {
    }
}
