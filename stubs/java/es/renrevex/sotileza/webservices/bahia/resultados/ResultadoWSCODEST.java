/*
 * Stand-in for the Bahia web-service client (see README, stubs/): the result of WSCODEST, one organisation structure.
 */
package es.renrevex.sotileza.webservices.bahia.resultados;

import java.math.BigDecimal;
import java.util.Date;

public class ResultadoWSCODEST {

    private String PDENOMINACION;
    private String PESTRUCADM;
    private String PDENOMABREVIADA;
    private String PDENOMESTRUCADM;
    private BigDecimal PEXPEDIENTERESPONSABLE;
    private Date PFECHADESDE;
    private Date PFECHAHASTA;
    private BigDecimal PPUESTORESPONSABLE;
    private String PRETORNO1;

    public String getPDENOMINACION() {
        return PDENOMINACION;
    }

    public void setPDENOMINACION(String PDENOMINACION) {
        this.PDENOMINACION = PDENOMINACION;
    }

    public String getPESTRUCADM() {
        return PESTRUCADM;
    }

    public void setPESTRUCADM(String PESTRUCADM) {
        this.PESTRUCADM = PESTRUCADM;
    }

    public String getPDENOMABREVIADA() {
        return PDENOMABREVIADA;
    }

    public void setPDENOMABREVIADA(String PDENOMABREVIADA) {
        this.PDENOMABREVIADA = PDENOMABREVIADA;
    }

    public String getPDENOMESTRUCADM() {
        return PDENOMESTRUCADM;
    }

    public void setPDENOMESTRUCADM(String PDENOMESTRUCADM) {
        this.PDENOMESTRUCADM = PDENOMESTRUCADM;
    }

    public BigDecimal getPEXPEDIENTERESPONSABLE() {
        return PEXPEDIENTERESPONSABLE;
    }

    public void setPEXPEDIENTERESPONSABLE(BigDecimal PEXPEDIENTERESPONSABLE) {
        this.PEXPEDIENTERESPONSABLE = PEXPEDIENTERESPONSABLE;
    }

    public Date getPFECHADESDE() {
        return PFECHADESDE;
    }

    public void setPFECHADESDE(Date PFECHADESDE) {
        this.PFECHADESDE = PFECHADESDE;
    }

    public Date getPFECHAHASTA() {
        return PFECHAHASTA;
    }

    public void setPFECHAHASTA(Date PFECHAHASTA) {
        this.PFECHAHASTA = PFECHAHASTA;
    }

    public BigDecimal getPPUESTORESPONSABLE() {
        return PPUESTORESPONSABLE;
    }

    public void setPPUESTORESPONSABLE(BigDecimal PPUESTORESPONSABLE) {
        this.PPUESTORESPONSABLE = PPUESTORESPONSABLE;
    }

    public String getPRETORNO1() {
        return PRETORNO1;
    }

    public void setPRETORNO1(String PRETORNO1) {
        this.PRETORNO1 = PRETORNO1;
    }
}
