/*
 * Part of the backend stand-in (see Backend): employment-insurance business, certificates, jobs and training.
 */
package rsbackend;

class JiuyeArea {

    JiuyeArea(Backend b) {
    }
}
