/*
 * Exercises BahiaDelegate from the shared Spring context, always with today's date. GVCOMPUL looks
 * employees up by NIF or by file number. WSCODEST reads a structure's name and head. WSEMPEST
 * lists the file numbers of a structure's employees, giving one with "N" and two with "S".
 * WSSUBEST lists substructure codes, and WSVEMPES lists the employees one file number sees in a
 * substructure.
 */
package es.renrevex.sotileza.commons.bahia.delegate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import es.renrevex.sotileza.commons.Contexto;
import es.renrevex.sotileza.commons.bahia.vo.UserBahiaVO;
import es.renrevex.sotileza.commons.utils.ConstantsKeys;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * Bahia employee data and organisation structure, through the real manager (mock.usar_bahia=1)
 * and the Bahia stand-in's data file.
 */
public class BahiaDelegateTest {

    private final BahiaDelegate bahia = Contexto.bean(BahiaDelegate.class);

    @Test
    public void empleadoPorNifYPorNumero() {
        // The third argument is "1" for every lookup that finds someone. The last lookup shows
        // that the same file number with "2" finds no one.
        List<UserBahiaVO> porNif = bahia.GVCOMPUL(ConstantsKeys.BUSCA_POR_NIF, "12345678Z", "1");
        assertEquals(1, porNif.size());
        UserBahiaVO jose = porNif.get(0);
        assertEquals("8571", jose.getNumPersona());
        assertEquals("GARCIA LOPEZ, JOSE", jose.getNombreApellidos());
        assertEquals("JEFE DE SERVICIO", jose.getDes_puesto());
        assertEquals("30", jose.getNivel());

        UserBahiaVO ana = bahia.GVCOMPUL(ConstantsKeys.BUSCA_POR_NEXPEDIENTE, "1111", "1").get(0);
        assertEquals("87654321X", ana.getNif());
        // A worker on the labour agreement gets the agreement label as position text and an empty
        // level, not null.
        assertEquals(ConstantsKeys.CONV_LABORAL, ana.getDes_puesto());
        assertEquals("", ana.getNivel());

        // A NIF with no match gives an empty list, not null.
        assertTrue(bahia.GVCOMPUL(ConstantsKeys.BUSCA_POR_NIF, "00000000T", "1").isEmpty());
        assertTrue(bahia.GVCOMPUL(ConstantsKeys.BUSCA_POR_NEXPEDIENTE, "8571", "2").isEmpty());
    }

    @Test
    public void estructuraOrganica() {
        Date hoy = new Date();
        assertEquals("CONSEJERIA", bahia.WSCODEST("0402", hoy).getPDENOMESTRUCADM());
        assertEquals(new BigDecimal(8571), bahia.WSCODEST("0402", hoy).getPEXPEDIENTERESPONSABLE());
        // An unknown structure code still returns an object, whose name is null, rather than
        // throwing.
        assertNull(bahia.WSCODEST("9999", hoy).getPDENOMINACION());

        assertArrayEquals(new BigDecimal[] {new BigDecimal(8571)},
                bahia.WSEMPEST("0402", hoy, "N").getPARRAYEXPEDIENTES());
        // With "S" the list gains 1111, the file number that WSVEMPES later finds under
        // substructure 04020001. The order puts the head, 8571, first.
        assertArrayEquals(new BigDecimal[] {new BigDecimal(8571), new BigDecimal(1111)},
                bahia.WSEMPEST("0402", hoy, "S").getPARRAYEXPEDIENTES());
        assertArrayEquals(new String[] {"04020001", "04020002"},
                bahia.WSSUBEST("0402", hoy, "S").getPSUBESTRUCTURAS());
        assertArrayEquals(new BigDecimal[] {new BigDecimal(1111)},
                bahia.WSVEMPES(new BigDecimal(8571), "04020001", hoy, "S").getPARRAYEXPEDIENTES1());
        // For an unknown structure, WSEMPEST reports the problem as a non-empty PERROR string
        // instead of throwing.
        assertTrue(bahia.WSEMPEST("9999", hoy, "S").getPERROR().length() > 0);
    }
}
