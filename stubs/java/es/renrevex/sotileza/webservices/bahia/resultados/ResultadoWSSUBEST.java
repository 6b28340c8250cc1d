/*
 * Stand-in for the Bahia web-service client (see README, stubs/): the result of WSSUBEST, the codes of the sub-structures of a structure.
 */
package es.renrevex.sotileza.webservices.bahia.resultados;

public class ResultadoWSSUBEST {

    private String PRETORNO3;
    private String[] PSUBESTRUCTURAS;

    public String getPRETORNO3() {
        return PRETORNO3;
    }

    public void setPRETORNO3(String PRETORNO3) {
        this.PRETORNO3 = PRETORNO3;
    }

    public String[] getPSUBESTRUCTURAS() {
        return PSUBESTRUCTURAS;
    }

    public void setPSUBESTRUCTURAS(String[] PSUBESTRUCTURAS) {
        this.PSUBESTRUCTURAS = PSUBESTRUCTURAS;
    }
}
