/*
 * Tests staff records and their RPT codes, which are stored through the staff delegate and also
 * handled directly through the RPT delegate. The alta helper builds a person with some codes,
 * stores it with guardar and reads it back by NIF, so callers get the stored row with its id. Each
 * test builds NIFs from System.nanoTime, so rows left by other runs don't match its searches. The
 * tests cover insert and update with codes added and removed through the removal list, merge,
 * delete, ids 0 and -1 treated as new, filtered searches, and code CRUD and code searches.
 */
package es.renrevex.sotileza.commons.web.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import es.renrevex.sotileza.commons.Contexto;
import es.renrevex.sotileza.commons.business.vo.EscrPersonal;
import es.renrevex.sotileza.commons.business.vo.EscrPersonalRpt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/**
 * Staff records with their RPT codes.
 */
public class PersonalTest {

	private final EscrPersonalDelegate personal = Contexto.bean(EscrPersonalDelegate.class);

	private final EscrPersonalRptDelegate rpts = Contexto.bean(EscrPersonalRptDelegate.class);

	/**
	 * Builds an unsaved code, marked new by id -1. In alta the worker is null, yet the codes are
	 * later found under the stored person, so guardar attaches them.
	 */
	private static EscrPersonalRpt rpt(String codigo, EscrPersonal trabajador) {
		EscrPersonalRpt r = new EscrPersonalRpt();
		r.setId(-1);
		r.setRpt(codigo);
		r.setTrabajador(trabajador);
		return r;
	}

	/**
	 * Reduces codes to their strings, so comparisons ignore both order and object identity.
	 */
	private static Set<String> codigos(Set<EscrPersonalRpt> lista) {
		Set<String> rVal = new HashSet<String>();
		for (EscrPersonalRpt r : lista)
			rVal.add(r.getRpt());
		return rVal;
	}

	/** Stores a new person with guardar and reads it back by NIF. */
	private EscrPersonal alta(Integer id, String nif, String... codigos) {
		EscrPersonal p = new EscrPersonal();
		p.setIdPersona(id);
		p.setNifPersona(nif);
		p.setNumeroPersona("N" + nif);
		p.setNombre("Ana");
		p.setApellido1(nif);
		p.setCentroPersona("Centro " + nif);
		p.setRpts(new HashSet<EscrPersonalRpt>());
		for (String c : codigos)
			p.getRpts().add(rpt(c, null));
		personal.guardar(p);
		// Lookup by NIF with the number left null. The returned object, not p, carries the id the
		// database gave.
		return personal.getPersona(nif, null);
	}

	@Test
	public void personalConRptsSeGuardaLeeCambiaYBorra() throws IOException {
		String nif = "T20A" + System.nanoTime();
		EscrPersonal p = alta(null, nif, nif + "-r1", nif + "-r2");
		assertNotNull(p);
		assertEquals(codigos(p.getRpts()), new HashSet<String>(Arrays.asList(nif + "-r1", nif + "-r2")));
		// The number alone, "N" plus the NIF as set in alta, finds the same row.
		assertEquals(p.getIdPersona(), personal.getPersona(null, "N" + nif).getIdPersona());
		EscrPersonal porId = personal.getPersona(p.getIdPersona());
		assertEquals(2, porId.getRpts().size());
		// A freshly read person has an empty, non-null removal list.
		assertTrue(porId.getRptsParaBorrar().isEmpty());
		// The loaded person and its codes must serialize. A failure would surface as an
		// IOException, which this test declares.
		new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(porId);

		// guardar on a stored person updates it: one RPT added (id -1), one removed.
		EscrPersonalRpt quitado = null;
		for (EscrPersonalRpt r : porId.getRpts())
			if (r.getRpt().endsWith("-r1"))
				quitado = r;
		// The code leaves the live set and goes into the removal list. The read that follows shows
		// -r1 gone.
		porId.getRpts().remove(quitado);
		porId.getRptsParaBorrar().add(quitado);
		// The new code's worker is an empty person, yet it ends up under this person, as the code
		// check after the read shows.
		porId.getRpts().add(rpt(nif + "-r3", new EscrPersonal()));
		porId.setPuestoPersona("Jefe de obra");
		personal.guardar(porId);
		EscrPersonal cambiada = personal.getPersona(p.getIdPersona());
		assertEquals("Jefe de obra", cambiada.getPuestoPersona());
		assertEquals(new HashSet<String>(Arrays.asList(nif + "-r2", nif + "-r3")), codigos(cambiada.getRpts()));

		cambiada.setNivelPersona("A1");
		// mergePersona must also store a plain field change, which is read back by NIF.
		personal.mergePersona(cambiada);
		assertEquals("A1", personal.getPersona(nif, null).getNivelPersona());

		personal.deletePersona(cambiada);
		assertNull(personal.getPersona(p.getIdPersona()));
		assertNull(personal.getPersona(nif, null));
	}

	@Test
	public void guardarDaDeAltaConIdCeroOMenosUno() {
		String nif = "T20B" + System.nanoTime();
		// Both 0 and -1 count as "not yet stored". Each gets a positive id and keeps its single
		// code.
		EscrPersonal cero = alta(0, nif + "c", nif + "-c");
		EscrPersonal menosUno = alta(-1, nif + "m", nif + "-m");
		assertTrue(cero.getIdPersona() > 0 && menosUno.getIdPersona() > 0);
		assertEquals(1, cero.getRpts().size());
		assertEquals(nif + "-m", menosUno.getRpts().iterator().next().getRpt());
		// With neither NIF nor number given, the lookup returns null instead of some person.
		assertNull(personal.getPersona(null, null));
	}

	@Test
	public void consultaPersonasFiltra() {
		String nif = "T20C" + System.nanoTime();
		EscrPersonal p = alta(null, nif, nif + "-x");
		alta(null, nif + "Z");

		EscrPersonal filtro = new EscrPersonal();
		// Both people have the centre "Centro " plus their NIF, which contains nif. Both match, so
		// the centre filter matches text anywhere in the value.
		filtro.setCentroPersona(nif);
		assertEquals(2, personal.consultaPersonas(filtro).size());
		filtro.setApellido1(nif + "Z");
		// Both people are named "Ana", so a whitespace-only name must be ignored, or nothing would
		// match. The one person found was stored without codes.
		filtro.setNombre("   ");
		List<EscrPersonal> halladas = personal.consultaPersonas(filtro);
		assertEquals(1, halladas.size());
		assertTrue(halladas.get(0).getRpts().isEmpty());
		// The surname nif is contained in both surnames. The number "N"+nif+"Z" then narrows the
		// result to the second person.
		filtro.setApellido1(nif);
		filtro.setNumeroPersona("N" + nif + "Z");
		assertEquals(1, personal.consultaPersonas(filtro).size());
		filtro.setNumeroPersona(null);
		filtro.setApellido1(null);
		// Dropping the leading "T" (for example "20C123" from "T20C123") still matches both NIFs,
		// so NIF matching is by substring too. Results come with their codes loaded.
		filtro.setNifPersona(nif.substring(1));
		filtro.setCentroPersona(null);
		List<EscrPersonal> ambas = personal.consultaPersonas(filtro);
		assertEquals(2, ambas.size());
		for (EscrPersonal e : ambas)
			if (e.getIdPersona().equals(p.getIdPersona()))
				assertEquals(nif + "-x", e.getRpts().iterator().next().getRpt());
	}

	@Test
	public void rptAltaCambioBajaYBusquedas() {
		String nif = "T20D" + System.nanoTime();
		EscrPersonal p = alta(null, nif);
		EscrPersonal otro = alta(null, nif + "o", nif + "-comun");

		EscrPersonal trabajador = new EscrPersonal();
		trabajador.setIdPersona(p.getIdPersona());
		// The worker is given by id only. newPersonalRpt returns the new code's id.
		Integer id = rpts.newPersonalRpt(rpt(nif + "-uno", trabajador));
		assertEquals(nif + "-uno", rpts.getPersonalRptById(id).getRpt());
		assertEquals(p.getIdPersona(), rpts.getPersonalRptById(id).getTrabajador().getIdPersona());

		EscrPersonalRpt cambio = rpts.getPersonalRptById(id);
		cambio.setRpt(nif + "-comun");
		rpts.editPersonalRpt(cambio);
		// After the edit, the person holds exactly the edited code.
		assertEquals(codigos(rpts.getPersonalRpts(p.getIdPersona())), Collections.singleton(nif + "-comun"));

		// By code: worker -1 or none means every worker, a worker id narrows it.
		EscrPersonalRpt filtro = rpt(nif + "-comun", new EscrPersonal());
		// Both people now hold nif+"-comun": one by the edit above, the other since alta. So a
		// worker id of -1 or a null worker gives 2, and a real worker gives 1.
		filtro.getTrabajador().setIdPersona(-1);
		assertEquals(2, rpts.getPersonalRpts(filtro).size());
		filtro.setTrabajador(null);
		assertEquals(2, rpts.getPersonalRpts(filtro).size());
		filtro.setTrabajador(otro);
		List<EscrPersonalRpt> delOtro = rpts.getPersonalRpts(filtro);
		assertEquals(1, delOtro.size());
		assertEquals(otro.getIdPersona(), delOtro.get(0).getTrabajador().getIdPersona());
		// The found code's worker is loaded with its name fields, not just its id.
		assertEquals(otro.getNombreCompleto(), delOtro.get(0).getTrabajador().getNombreCompleto());

		rpts.deletePersonalRpt(id);
		assertNull(rpts.getPersonalRptById(id));
		assertTrue(rpts.getPersonalRpts(p.getIdPersona()).isEmpty());
	}
}
